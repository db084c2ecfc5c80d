/*
 * Holds one user's profile as Strings plus an int status, and can be serialized through
 * java.io.Serializable. Values come in through the constructor and are stored as given, with no
 * trimming or validation beyond null checks. Getters return the stored value, and setters replace
 * it. Each String setter that calls Intrinsics.checkNotNullParameter throws before assigning, so a
 * rejected null leaves the previous value in place. user_id and current_step have no setters and
 * keep their constructor values for the object's life.
 */
package com.veltenix.gskonboard.model;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;


public final class User implements Serializable {
    /**
     * Final and without a setter, so the value passed to the constructor is the only one this
     * object ever has.
     */
    private final String current_step;
    private String email;
    private String age;
    private String goal;
    private String mobile;
    private String name;
    private String pincode;
    private String plan_purchased;
    private String profile_url;
    private String refer_by;
    private String refer_by_user_id;
    private String state;
    /**
     * Final like current_step; set once in the constructor and read through getUser_id().
     */
    private final String user_id;
    /**
     * A plain int with no range check in the constructor or setUser_status, so any value, negative
     * included, is stored.
     */
    private int user_status;
    private String your_refer_code;
    private String city;

    public User(String user_id, String mobile, String name, String email, String age, String current_step, String profile_url, String plan_purchased, String goal, String pincode, String city, String state, String your_refer_code, String refer_by, String refer_by_user_id, int user_status) {
        // Twelve String parameters go through checkNotNullParameter; profile_url, plan_purchased and goal
        // do not, so nothing in this class keeps null out of those three.
        Intrinsics.checkNotNullParameter(user_id, "user_id");
        Intrinsics.checkNotNullParameter(mobile, "mobile");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(age, "age");
        Intrinsics.checkNotNullParameter(current_step, "current_step");
        Intrinsics.checkNotNullParameter(pincode, "pincode");
        Intrinsics.checkNotNullParameter(city, "city");
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(your_refer_code, "your_refer_code");
        Intrinsics.checkNotNullParameter(refer_by, "refer_by");
        Intrinsics.checkNotNullParameter(refer_by_user_id, "refer_by_user_id");
        // The checks above all run before any field is assigned, so a null in a checked parameter
        // throws and no object is created.
        this.user_id = user_id;
        this.mobile = mobile;
        this.name = name;
        this.email = email;
        this.age = age;
        this.current_step = current_step;
        this.profile_url = profile_url;
        this.plan_purchased = plan_purchased;
        this.goal = goal;
        this.pincode = pincode;
        this.city = city;
        this.state = state;
        this.your_refer_code = your_refer_code;
        this.refer_by = refer_by;
        this.refer_by_user_id = refer_by_user_id;
        this.user_status = user_status;
    }

    public final String getAge() {
        return age;
    }

    public final String getCity() {
        return city;
    }

    /**
     * Returns the constructor value unchanged, since the field is final.
     */
    public final String getCurrent_step() {
        return current_step;
    }

    public final String getEmail() {
        return email;
    }

    public final String getGoal() {
        return goal;
    }

    public final String getMobile() {
        return mobile;
    }

    public final String getName() {
        return name;
    }

    public final String getPincode() {
        return pincode;
    }

    public final String getPlan_purchased() {
        return plan_purchased;
    }

    public final String getProfile_url() {
        return profile_url;
    }

    public final String getRefer_by() {
        return refer_by;
    }

    public final String getRefer_by_user_id() {
        return refer_by_user_id;
    }

    public final String getState() {
        return state;
    }

    public final String getUser_id() {
        return user_id;
    }

    /**
     * Returns whatever int was last stored; zero is stored like any other value, not treated as
     * unset.
     */
    public final int getUser_status() {
        return user_status;
    }

    public final String getYour_refer_code() {
        return your_refer_code;
    }

    /**
     * Passing null throws from checkNotNullParameter, and age keeps its old value.
     */
    public final void setAge(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        age = str;
    }

    public final void setCity(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        city = str;
    }

    public final void setEmail(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        email = str;
    }

    /**
     * goal, plan_purchased and profile_url are the only String setters without a checkNotNullParameter
     * call, matching the constructor.
     */
    public final void setGoal(String str) {
        goal = str;
    }

    public final void setMobile(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        mobile = str;
    }

    public final void setName(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        name = str;
    }

    public final void setPincode(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        pincode = str;
    }

    public final void setPlan_purchased(String str) {
        // No null check here, so null can replace a value set earlier and getPlan_purchased() will
        // then return null.
        plan_purchased = str;
    }

    /**
     * Also unchecked; after setProfile_url(null), getProfile_url() returns null.
     */
    public final void setProfile_url(String str) {
        profile_url = str;
    }

    public final void setRefer_by(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        refer_by = str;
    }

    public final void setRefer_by_user_id(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        refer_by_user_id = str;
    }

    public final void setState(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        state = str;
    }

    /**
     * Replaces the status without checking it.
     */
    public final void setUser_status(int i) {
        user_status = i;
    }

    /**
     * Rejects null like the other checked setters; an empty string is accepted and stored.
     */
    public final void setYour_refer_code(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        your_refer_code = str;
    }
}
