/*
 * Resolves an Android data binding object for an inflated layout. It turns the layout's resource
 * id into a compact case number, then checks the root view's tag before building the binding class
 * tied to that case. The static table INTERNAL_LAYOUT_ID_LOOKUP is filled once when the class
 * loads and is shared by both getDataBinder overloads, so each layout must appear in the table and
 * in the switch under the same number. The single-view overload returns a binding for each of the
 * 75 known layouts, while the multi-view overload only validates the tag and then returns null.
 * collectDependencies names one further mapper, from the androidx base adapters library.
 */
package com.veltenix.gskonboard;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding.BottomLayBinding;
import app.ui.binding.LangAdapterBindingImpl;
import app.ui.binding.CartBinding;
import app.ui.binding.RoleBindingImpl;
import app.ui.binding.TraingBindingImpl;
import app.ui.binding.CheckTextBindingImpl;
import app.ui.binding.ContactItemBinding;
import app.ui.binding.CropImageBinding;
import app.ui.binding.CrmTrainingBinding;
import app.ui.binding.BusiProposalBindingImpl;
import app.ui.binding.FaqItemBinding;
import app.ui.binding.GstListBinding;
import app.ui.binding.BusiModelBindingImpl;
import app.ui.binding.ServicesBindingImpl;
import app.ui.binding.ImageBinding;
import app.ui.binding.ImageFrameBinding;
import app.ui.binding.PaymentsBindingImpl;
import app.ui.binding.ServicesAdpaterBindingImpl;
import app.ui.binding.GoalAdapterBindingImpl;
import app.ui.binding.ImageNameItemBindingImpl;
import app.ui.binding.ImageTextItemBindingImpl;
import app.ui.binding.IncomeBindingImpl;
import app.ui.binding.GstItemBindingImpl;
import app.ui.binding.CrmAdpaterBindingImpl;
import app.ui.binding.Services2BindingImpl;
import app.ui.binding.ListItemBinding;
import app.ui.binding.LoginBindingImpl;
import app.ui.binding.GoogleLoginBindingImpl;
import app.ui.binding.MainActivityBindingImpl;
import app.ui.binding.ReviewsBindingImpl;
import app.ui.binding.ServicesAdapter2BindingImpl;
import app.ui.binding.PlanItem2BindingImpl;
import app.ui.binding.PhaseItemBindingImpl;
import app.ui.binding.PlanItemBindingImpl;
import app.ui.binding.LangAdapter2BindingImpl;
import app.ui.binding.Menu2AdpaterBindingImpl;
import app.ui.binding.NewsItemBinding;
import app.ui.binding.NotificationBinding;
import app.ui.binding.OrBinding;
import app.ui.binding.EmailVerifyBindingImpl;
import app.ui.binding.AwardsBindingImpl;
import app.ui.binding.PlanPagerBindingImpl;
import app.ui.binding.WillDoBindingImpl;
import app.ui.binding.GstExpertBindingImpl;
import app.ui.binding.CouponAdapterBindingImpl;
import app.ui.binding.PlanCardBinding;
import app.ui.binding.GovtCitiBindingImpl;
import app.ui.binding.PlayBinding;
import app.ui.binding.PlayerBinding;
import app.ui.binding.PlayerItemBindingImpl;
import app.ui.binding.MenuBindingImpl;
import app.ui.binding.ProfileBindingImpl;
import app.ui.binding.ProfileFormBinding;
import app.ui.binding.ReferralBinding;
import app.ui.binding.FaqBindingImpl;
import app.ui.binding.GoalBindingImpl;
import app.ui.binding.LangBindingImpl;
import app.ui.binding.OffersBindingImpl;
import app.ui.binding.DemoBindingImpl;
import app.ui.binding.CommChartBindingImpl;
import app.ui.binding.PaynukeBindingImpl;
import app.ui.binding.LineBindingImpl;
import app.ui.binding.SplashActivityBindingImpl;
import app.ui.binding.ReferIntroBindingImpl;
import app.ui.binding.StudentTrainingBindingImpl;
import app.ui.binding.PlansBindingImpl;
import app.ui.binding.TextItemBinding;
import app.ui.binding.FaqTextBindingImpl;
import app.ui.binding.JobGoalBindingImpl;
import app.ui.binding.TriangleItemBinding;
import app.ui.binding.OtpVerifyBindingImpl;
import app.ui.binding.OtpVerify2BindingImpl;
import app.ui.binding.VideoIntroBinding;
import app.ui.binding.WebPageBindingImpl;
import app.ui.binding.Video2BindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are raw R.layout resource ids, which are arbitrary ints, and values are the dense case
   * numbers 1 through 75 used by the switch in getDataBinder. Zero is never stored as a value
   * because SparseIntArray.get returns 0 for an absent key, and both overloads treat 0 as a layout
   * this mapper does not know. The initial capacity of 75 equals the number of entries put below,
   * so the array does not have to grow while the static block runs.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(75);

  static {
    // Entries are listed alphabetically by layout name and numbered consecutively, and each number
    // must equal the case label that builds the matching binding. To add a layout, give it an
    // unused number, add a case with the same number and its tag string, and raise the constructor
    // capacity if the count passes 75. Putting an existing key again replaces its number, so a
    // duplicated line would quietly redirect that layout to another case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.award_adpater1, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.award_adpater2, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.awards, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_lay, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.busi_model, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.busi_proposal, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cart, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.check_txt, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comm_chart, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contact_adapter, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.coupon_adapter, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.crm_adpater, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.crm_training, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.crm_video, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.crop_image_activity, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.demo, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_profile, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.email_verify, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.faq, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.faq_adapter, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.faq_text, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goal, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goal_adapter, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.google_login, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.govt_citi, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gst_adapter, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gst_expert, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gst_item, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.income, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.invite, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.job_goal, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lang, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lang_adapter, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lang_adapter2, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.line, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu, 38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu2_adpater, 39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_adpater, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_item_3, 41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.noti_adapter, 42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification, 43);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.offers, 44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.otp_verify, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.otp_verify2, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pay_service_adapter, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payments, 48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.paynuke, 49);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.phase_item, 50);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.plan_adapter, 51);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.plan_ex, 52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.plan_item, 53);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.plan_item2, 54);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.plan_pager, 55);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.plans, 56);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.player_item, 57);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile, 58);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.refer_intro, 59);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reviews, 60);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reviews_adapter, 61);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.role, 62);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_adapter, 63);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.services, 64);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.services2, 65);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.services_adapter2, 66);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.services_adpater, 67);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.splash_activity, 68);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.student_training, 69);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.student_training_adapter, 70);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.traing, 71);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video2, 72);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_intro, 73);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.web_view, 74);
    // The last number, 75, is also the highest case label; any number above it would reach the
    // switch, match no case and fall through to the null return.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.will_do, 75);
  }

  /**
   * Lists further mappers the data binding framework can consult for layouts this class does not
   * recognise; the list holds exactly one entry, the mapper of the androidx data binding base
   * adapters library.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added on the next line.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A fresh mapper instance is created on every call rather than reused between calls.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a layout whose root is a single view. The result comes from two steps:
   * the resource id picks a case through INTERNAL_LAYOUT_ID_LOOKUP, and the view's tag must then
   * equal the fixed string "layout/<layout name>_0" for that case. For example, R.layout.cart
   * looks up to 7, case 7 checks for "layout/cart_0", and a match returns a new CartBinding
   * wrapping the given component and view. An unknown id yields null, while a known id with a
   * missing or wrong tag throws.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any id not put in the static block comes back as 0 here, including the ids of layouts that
    // have no binding in this mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // This check runs before the view is touched, so for an unknown layout a null view is never
    // dereferenced and the method just returns null.
    if(localizedLayoutId > 0) {
      // The tag is read once and kept as an Object; each case compares it with equals on a
      // constant string, so a tag that is not a String never matches and ends in that case's
      // IllegalArgumentException.
      final Object tag = view.getTag();
      // A missing tag is reported with a plain RuntimeException before any case is chosen, which
      // differs from the IllegalArgumentException thrown for a tag that is present but wrong.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every number from 1 to 75 has a case, and each case either returns a new binding or
      // throws, so control reaches the code after the switch only when the looked-up number has no
      // case.
      switch(localizedLayoutId) {
        case  1: {
          // Only the exact string with the _0 suffix is accepted; a tag with another suffix, or
          // with a different layout's name such as "layout/award_adpater2_0" arriving here, fails
          // this check.
          if ("layout/award_adpater1_0".equals(tag)) {
            // For award_adpater1 the returned type is ImageBinding, so code that casts the result
            // for this layout has to cast to that class.
            return new ImageBinding(component, view);
          }
          // The message embeds the received tag by string concatenation, so the tag's toString
          // output is what appears when tracing a mismatched root view.
          throw new IllegalArgumentException("The tag for award_adpater1 is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/award_adpater2_0".equals(tag)) {
            return new ImageFrameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for award_adpater2 is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/awards_0".equals(tag)) {
            return new AwardsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for awards is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/bottom_lay_0".equals(tag)) {
            // Each call constructs a new binding and this mapper caches nothing, so looking up the
            // same layout twice yields two distinct objects.
            return new BottomLayBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_lay is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/busi_model_0".equals(tag)) {
            return new BusiModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for busi_model is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/busi_proposal_0".equals(tag)) {
            return new BusiProposalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for busi_proposal is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/cart_0".equals(tag)) {
            return new CartBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cart is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/check_txt_0".equals(tag)) {
            return new CheckTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for check_txt is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/comm_chart_0".equals(tag)) {
            // The class built for each layout is fixed by its case, whatever the layout's name
            // suggests. Here comm_chart maps to CommChartBindingImpl, so
            // renaming either the layout or the class means updating this case.
            return new CommChartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for comm_chart is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/contact_adapter_0".equals(tag)) {
            // contact_adapter is paired with ContactItemBinding; a cast of the result for this
            // layout must use that class, not one named after the layout.
            return new ContactItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for contact_adapter is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/coupon_adapter_0".equals(tag)) {
            return new CouponAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for coupon_adapter is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/crm_adpater_0".equals(tag)) {
            return new CrmAdpaterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for crm_adpater is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/crm_training_0".equals(tag)) {
            return new CrmTrainingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for crm_training is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/crm_video_0".equals(tag)) {
            // For crm_video the only type this case returns is PlayerBinding, so a cast of the
            // result to any other binding class fails at run time.
            return new PlayerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for crm_video is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/crop_image_activity_0".equals(tag)) {
            return new CropImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for crop_image_activity is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/demo_0".equals(tag)) {
            return new DemoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for demo is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/edit_profile_0".equals(tag)) {
            // A caller holding the result for edit_profile gets a ProfileFormBinding, the only
            // type this case produces.
            return new ProfileFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for edit_profile is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/email_verify_0".equals(tag)) {
            return new EmailVerifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for email_verify is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/faq_0".equals(tag)) {
            return new FaqBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for faq is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/faq_adapter_0".equals(tag)) {
            // faq_adapter is paired with FaqItemBinding, while faq and faq_text in the
            // neighbouring cases build FaqBindingImpl and FaqTextBindingImpl.
            return new FaqItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for faq_adapter is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/faq_text_0".equals(tag)) {
            return new FaqTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for faq_text is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/goal_0".equals(tag)) {
            return new GoalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goal is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/goal_adapter_0".equals(tag)) {
            return new GoalAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goal_adapter is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/google_login_0".equals(tag)) {
            return new GoogleLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for google_login is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/govt_citi_0".equals(tag)) {
            return new GovtCitiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for govt_citi is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/gst_adapter_0".equals(tag)) {
            return new GstListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for gst_adapter is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/gst_expert_0".equals(tag)) {
            return new GstExpertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gst_expert is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/gst_item_0".equals(tag)) {
            return new GstItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gst_item is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/income_0".equals(tag)) {
            return new IncomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for income is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/invite_0".equals(tag)) {
            // For invite this case builds ReferralBinding; changing the class here changes the
            // type every caller of this layout receives.
            return new ReferralBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for invite is invalid. Received: " + tag);
        }
        case  31: {
          if ("layout/job_goal_0".equals(tag)) {
            return new JobGoalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for job_goal is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/lang_0".equals(tag)) {
            return new LangBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lang is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/lang_adapter_0".equals(tag)) {
            return new LangAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lang_adapter is invalid. Received: " + tag);
        }
        case  34: {
          if ("layout/lang_adapter2_0".equals(tag)) {
            return new LangAdapter2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lang_adapter2 is invalid. Received: " + tag);
        }
        case  35: {
          if ("layout/line_0".equals(tag)) {
            return new LineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for line is invalid. Received: " + tag);
        }
        case  36: {
          if ("layout/login_0".equals(tag)) {
            return new LoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login is invalid. Received: " + tag);
        }
        case  37: {
          if ("layout/main_activity_0".equals(tag)) {
            return new MainActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity is invalid. Received: " + tag);
        }
        case  38: {
          if ("layout/menu_0".equals(tag)) {
            return new MenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for menu is invalid. Received: " + tag);
        }
        case  39: {
          if ("layout/menu2_adpater_0".equals(tag)) {
            return new Menu2AdpaterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for menu2_adpater is invalid. Received: " + tag);
        }
        case  40: {
          if ("layout/menu_adpater_0".equals(tag)) {
            // menu_adpater builds TriangleItemBinding, whereas menu2_adpater in the case just
            // above builds Menu2AdpaterBindingImpl.
            return new TriangleItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for menu_adpater is invalid. Received: " + tag);
        }
        case  41: {
          if ("layout/menu_item_3_0".equals(tag)) {
            return new TextItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for menu_item_3 is invalid. Received: " + tag);
        }
        case  42: {
          if ("layout/noti_adapter_0".equals(tag)) {
            return new NewsItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for noti_adapter is invalid. Received: " + tag);
        }
        case  43: {
          if ("layout/notification_0".equals(tag)) {
            return new NotificationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for notification is invalid. Received: " + tag);
        }
        case  44: {
          if ("layout/offers_0".equals(tag)) {
            return new OffersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for offers is invalid. Received: " + tag);
        }
        case  45: {
          if ("layout/otp_verify_0".equals(tag)) {
            return new OtpVerifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for otp_verify is invalid. Received: " + tag);
        }
        case  46: {
          if ("layout/otp_verify2_0".equals(tag)) {
            return new OtpVerify2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for otp_verify2 is invalid. Received: " + tag);
        }
        case  47: {
          if ("layout/pay_service_adapter_0".equals(tag)) {
            return new ImageTextItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pay_service_adapter is invalid. Received: " + tag);
        }
        case  48: {
          if ("layout/payments_0".equals(tag)) {
            return new PaymentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for payments is invalid. Received: " + tag);
        }
        case  49: {
          if ("layout/paynuke_0".equals(tag)) {
            return new PaynukeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for paynuke is invalid. Received: " + tag);
        }
        case  50: {
          if ("layout/phase_item_0".equals(tag)) {
            return new PhaseItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for phase_item is invalid. Received: " + tag);
        }
        case  51: {
          if ("layout/plan_adapter_0".equals(tag)) {
            return new PlanCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for plan_adapter is invalid. Received: " + tag);
        }
        case  52: {
          if ("layout/plan_ex_0".equals(tag)) {
            // For plan_ex the type returned is OrBinding, which is what any cast of this layout's
            // binding must target.
            return new OrBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for plan_ex is invalid. Received: " + tag);
        }
        case  53: {
          if ("layout/plan_item_0".equals(tag)) {
            return new PlanItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for plan_item is invalid. Received: " + tag);
        }
        case  54: {
          if ("layout/plan_item2_0".equals(tag)) {
            return new PlanItem2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for plan_item2 is invalid. Received: " + tag);
        }
        case  55: {
          if ("layout/plan_pager_0".equals(tag)) {
            return new PlanPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for plan_pager is invalid. Received: " + tag);
        }
        case  56: {
          if ("layout/plans_0".equals(tag)) {
            return new PlansBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for plans is invalid. Received: " + tag);
        }
        case  57: {
          if ("layout/player_item_0".equals(tag)) {
            return new PlayerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for player_item is invalid. Received: " + tag);
        }
        case  58: {
          if ("layout/profile_0".equals(tag)) {
            return new ProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile is invalid. Received: " + tag);
        }
        case  59: {
          if ("layout/refer_intro_0".equals(tag)) {
            return new ReferIntroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for refer_intro is invalid. Received: " + tag);
        }
        case  60: {
          if ("layout/reviews_0".equals(tag)) {
            return new ReviewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reviews is invalid. Received: " + tag);
        }
        case  61: {
          if ("layout/reviews_adapter_0".equals(tag)) {
            // reviews_adapter is paired with ImageNameItemBindingImpl; some cases build a class
            // ending in BindingImpl and others one ending in Binding, and every case passes the
            // same two arguments, component and view.
            return new ImageNameItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reviews_adapter is invalid. Received: " + tag);
        }
        case  62: {
          if ("layout/role_0".equals(tag)) {
            return new RoleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for role is invalid. Received: " + tag);
        }
        case  63: {
          if ("layout/search_adapter_0".equals(tag)) {
            // search_adapter is paired with ListItemBinding, the only class this case returns.
            return new ListItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for search_adapter is invalid. Received: " + tag);
        }
        case  64: {
          if ("layout/services_0".equals(tag)) {
            return new ServicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for services is invalid. Received: " + tag);
        }
        case  65: {
          if ("layout/services2_0".equals(tag)) {
            return new Services2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for services2 is invalid. Received: " + tag);
        }
        case  66: {
          if ("layout/services_adapter2_0".equals(tag)) {
            return new ServicesAdapter2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for services_adapter2 is invalid. Received: " + tag);
        }
        case  67: {
          if ("layout/services_adpater_0".equals(tag)) {
            return new ServicesAdpaterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for services_adpater is invalid. Received: " + tag);
        }
        case  68: {
          if ("layout/splash_activity_0".equals(tag)) {
            return new SplashActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for splash_activity is invalid. Received: " + tag);
        }
        case  69: {
          if ("layout/student_training_0".equals(tag)) {
            return new StudentTrainingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for student_training is invalid. Received: " + tag);
        }
        case  70: {
          if ("layout/student_training_adapter_0".equals(tag)) {
            // student_training_adapter builds PlayBinding, while student_training in the previous
            // case builds StudentTrainingBindingImpl.
            return new PlayBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for student_training_adapter is invalid. Received: " + tag);
        }
        case  71: {
          if ("layout/traing_0".equals(tag)) {
            return new TraingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for traing is invalid. Received: " + tag);
        }
        case  72: {
          if ("layout/video2_0".equals(tag)) {
            return new Video2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video2 is invalid. Received: " + tag);
        }
        case  73: {
          if ("layout/video_intro_0".equals(tag)) {
            return new VideoIntroBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for video_intro is invalid. Received: " + tag);
        }
        case  74: {
          if ("layout/web_view_0".equals(tag)) {
            return new WebPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for web_view is invalid. Received: " + tag);
        }
        case  75: {
          if ("layout/will_do_0".equals(tag)) {
            // Case 75 is the last label and pairs with the final put in the static block; a new
            // layout placed after it needs number 76 in both places.
            return new WillDoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for will_do is invalid. Received: " + tag);
        }
      }
    }
    // Reached for an id absent from INTERNAL_LAYOUT_ID_LOOKUP, for example a layout with no data
    // binding; a null return rather than an exception signals that this mapper has no binding for
    // it.
    return null;
  }

  /**
   * Handles layouts whose inflation produced several root views, passed as an array. It applies
   * the same lookup and null-tag check as the single-view overload, but only to the first view. No
   * layout here is built through this path, so the method returns null for every input that does
   * not throw.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns null before the lookup, so views[0] below is never read out of range;
    // a null array would instead throw a NullPointerException at views.length.
    if(views.length == 0) {
      return null;
    }
    // Same translation as in the single-view overload: unknown ids give 0 and skip the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other views in the array are not read at all.
      final Object tag = views[0].getTag();
      // A known layout whose first view has no tag throws here, even though the method would
      // otherwise return null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached both after a passed tag check and for unknown ids, so this overload never produces a
    // non-null result.
    return null;
  }
}
