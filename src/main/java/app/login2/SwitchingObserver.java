/*
 * Observes String LiveData messages and shows each non-empty one as a toast, with the type given
 * at construction deciding the toast length and how null is handled. Type 0 uses a short toast and
 * ignores both null and empty text. Types 1 to 5 and any other value use a long toast and ignore
 * empty text, but they need a non-null value because they call length() on it directly.
 */
package app.login2;

import kotlin.jvm.internal.Intrinsics;

import app.utils.CommonUtilsKt;

/**
 * Shared observer: the type selects which screen's message handling applies.
 */
public final class SwitchingObserver
        implements androidx.lifecycle.Observer {
    /**
     * Any int is accepted: a value outside 0 to 5, including a negative one, falls into default,
     * which behaves like types 1 to 5.
     */
    public final int type;

    public SwitchingObserver(int type) {
        this.type = type;
    }

    @Override
    public void onChanged(Object obj) {
        switch (type) {
            case 0: {
                String text = (String) obj;
                boolean isEmpty;
                // Null and "" both count as empty here, so a type-0 observer tolerates a cleared
                // or unset message.
                if (text != null && text.length() != 0) {
                    isEmpty = false;
                } else {
                    isEmpty = true;
                }

                if (!isEmpty) {
                    // This line is reached only for non-empty text, so the check cannot fail.
                    Intrinsics.checkNotNullExpressionValue(text, "it");
                    CommonUtilsKt.showShortToast(text);
                }

                return;
            }
            case 1: {
                String text = (String) obj;
                // A null value throws NullPointerException here, so observers of types other than
                // 0 must only receive non-null strings.
                int length = text.length();
                // This is a 1/0 flag for positive length: "" gives 0 and no toast, while "Saved"
                // gives 1 and a long toast.
                int requiredNullCheckForEquals;
                if (length <= 0) {
                    requiredNullCheckForEquals = 0;
                } else {
                    requiredNullCheckForEquals = 1;
                }

                if (requiredNullCheckForEquals != 0) {
                    CommonUtilsKt.showLongToast(text);
                }
                return;
            }
            case 2: {
                String text = (String) obj;
                int length = text.length();
                int requiredNullCheckForEquals;
                if (length <= 0) {
                    requiredNullCheckForEquals = 0;
                } else {
                    requiredNullCheckForEquals = 1;
                }

                if (requiredNullCheckForEquals != 0) {
                    CommonUtilsKt.showLongToast(text);
                }
                return;
            }
            case 3: {
                String text = (String) obj;
                int length = text.length();
                int requiredNullCheckForEquals;
                if (length <= 0) {
                    requiredNullCheckForEquals = 0;
                } else {
                    requiredNullCheckForEquals = 1;
                }

                if (requiredNullCheckForEquals != 0) {
                    CommonUtilsKt.showLongToast(text);
                }
                return;
            }
            case 4: {
                String text = (String) obj;
                int length = text.length();
                int requiredNullCheckForEquals;
                if (length <= 0) {
                    requiredNullCheckForEquals = 0;
                } else {
                    requiredNullCheckForEquals = 1;
                }

                if (requiredNullCheckForEquals != 0) {
                    CommonUtilsKt.showLongToast(text);
                }
                return;
            }
            case 5: {
                String text = (String) obj;
                int length = text.length();
                int requiredNullCheckForEquals;
                if (length <= 0) {
                    requiredNullCheckForEquals = 0;
                } else {
                    requiredNullCheckForEquals = 1;
                }

                if (requiredNullCheckForEquals != 0) {
                    CommonUtilsKt.showLongToast(text);
                }
                return;
            }
            // Every type not matched above takes the same long-toast path as types 1 to 5.
            default: {
                String text = (String) obj;
                int length = text.length();
                int requiredNullCheckForEquals;
                if (length <= 0) {
                    requiredNullCheckForEquals = 0;
                } else {
                    requiredNullCheckForEquals = 1;
                }

                if (requiredNullCheckForEquals != 0) {
                    CommonUtilsKt.showLongToast(text);
                }
            }
        }
    }
}
