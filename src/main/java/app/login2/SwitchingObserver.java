package app.login2;

import y2.f1_2;

import app.utils.CommonUtilsKt;

/**
 * Shared observer: the type selects which screen's message handling applies.
 */
public final class SwitchingObserver
        implements androidx.lifecycle.t_2,
        w4.n.a_2 {
    /**
     * 0 uses the null-tolerant short toast. Every other value uses the long toast.
     */
    public final int type;

    public SwitchingObserver(int type) {
        this.type = type;
    }

    @Override
    public void b(Object obj) {
        int type = this.type;
        z2.b_2 listener = (z2.b_2) obj;
        listener.N();
        listener.c(type);
    }

    @Override
    public void j(Object obj) {
        // Only case 0 accepts null text. Cases 1 to 5 and default are identical: they call
        // text.length() directly, so null text throws NullPointerException. Change all of them
        // together.
        switch (type) {
            case 0: {
                String text = (String) obj;
                boolean isEmpty;
                // Null and "" are both treated as empty, and nothing is shown.
                if (text != null && text.length() != 0) {
                    isEmpty = false;
                } else {
                    isEmpty = true;
                }

                if (!isEmpty) {
                    ma.g_2.e(text, "it");
                    CommonUtilsKt.showShortToast(text);
                }

                return;
            }
            case 1: {
                String text = (String) obj;
                int length = text.length();
                int requiredNullCheckForEquals;
                // Empty text shows no toast. Any non-empty text shows a long toast.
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

    /**
     * Only type is kept. previous, current and event are ignored.
     */
    public SwitchingObserver(int type, f1_2.d previous, f1_2.d current, z2.b_2.a_2 event) {
        this.type = type;
    }
}
