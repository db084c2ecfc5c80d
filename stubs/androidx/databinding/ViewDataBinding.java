// Stands in for the androidx data-binding runtime (databinding-runtime's ViewDataBinding): the base of every
// binding class. mContainingBinding and inflateInternal are public here, as the bindings and adapters use them.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

public abstract class ViewDataBinding {
    private static final Handler UI_THREAD_HANDLER = new Handler(Looper.getMainLooper());

    private final View mRoot;
    /** The binding that includes this one: rebinds go through it. */
    public ViewDataBinding mContainingBinding;

    private final LiveData<?>[] mLiveData;
    private final Observer<?>[] mObservers;
    private LifecycleOwner mLifecycleOwner;
    private LifecycleEventObserver mOnStartListener;
    private boolean mPendingRebind;
    private boolean mIsExecutingPendingBindings;
    private boolean mInLiveDataRegisterObserver;

    /**
     * The library's runnable first checks that the root is attached to a window and waits for it
     * to attach if not; this one binds at once, attached or not.
     */
    private final Runnable mRebindRunnable = () -> {
        mPendingRebind = false;
        executePendingBindings();
    };

    /**
     * bindingComponent is dropped here; the library casts it and throws IllegalArgumentException
     * for a non-null object that is not a DataBindingComponent.
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
        mLiveData = new LiveData<?>[localFieldCount];
        mObservers = new Observer<?>[localFieldCount];
    }

    public View getRoot() {
        return mRoot;
    }

    private ViewDataBinding container() {
        return mContainingBinding;
    }

    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.mContainingBinding = this;
        }
    }

    public abstract void executeBindings();

    public abstract boolean hasPendingBindings();

    public abstract void invalidateAll();

    public abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    /** Schedules executePendingBindings on the main thread; an included binding asks its container. */
    protected void requestRebind() {
        ViewDataBinding container = container();
        if (container != null) {
            container.requestRebind();
            return;
        }
        // Not started yet: the ON_START listener binds then.
        if (mLifecycleOwner != null
                && !mLifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            return;
        }
        if (!mPendingRebind) {
            mPendingRebind = true;
            // The library posts to the Choreographer for the next frame on API 16 and up; this
            // stub posts a Handler message, which runs whenever the main looper next works through
            // its queue.
            UI_THREAD_HANDLER.post(mRebindRunnable);
        }
    }

    /** Binds now; an included binding binds through its container unless that one is binding already. */
    public void executePendingBindings() {
        ViewDataBinding container = container();
        if (container == null || container.mIsExecutingPendingBindings) {
            executeBindingsInternal();
        } else {
            container.executePendingBindings();
        }
    }

    /** Runs the other binding's executeBindings if anything is pending there. */
    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executeBindingsInternal();
    }

    /** Runs executeBindings if anything is pending. */
    private void executeBindingsInternal() {
        if (mIsExecutingPendingBindings) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        mIsExecutingPendingBindings = true;
        try {
            executeBindings();
        } finally {
            mIsExecutingPendingBindings = false;
        }
    }

    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        if (mLifecycleOwner == lifecycleOwner) {
            return;
        }
        if (mLifecycleOwner != null) {
            mLifecycleOwner.getLifecycle().removeObserver(mOnStartListener);
        }
        mLifecycleOwner = lifecycleOwner;
        if (lifecycleOwner != null) {
            if (mOnStartListener == null) {
                // The library's ON_START listener reaches the binding through a weak reference;
                // this lambda holds it strongly for as long as the owner's lifecycle keeps the
                // observer.
                mOnStartListener = (source, event) -> {
                    if (event == Lifecycle.Event.ON_START) {
                        executePendingBindings();
                    }
                };
            }
            lifecycleOwner.getLifecycle().addObserver(mOnStartListener);
        }
        for (int i = 0; i < mLiveData.length; i++) {
            if (mLiveData[i] != null) {
                observe(i);
            }
        }
    }

    /**
     * Observes the LiveData in slot localFieldId with the lifecycle owner; a change calls onFieldChange(slot, data, 0)
     * and, if that returns true, requestRebind. Returns true if the slot now holds another LiveData.
     */
    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> observable) {
        LiveData<?> old = mLiveData[localFieldId];
        if (old == observable) {
            return false;
        }
        if (old != null) {
            removeObserver(old, mObservers[localFieldId]);
        }
        mLiveData[localFieldId] = observable;
        if (observable != null) {
            mObservers[localFieldId] = (Observer<Object>) value -> {
                if (!mInLiveDataRegisterObserver && onFieldChange(localFieldId, observable, 0)) {
                    requestRebind();
                }
            };
            observe(localFieldId);
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    private void observe(int localFieldId) {
        LiveData<Object> data = (LiveData<Object>) mLiveData[localFieldId];
        Observer<Object> observer = (Observer<Object>) mObservers[localFieldId];
        data.removeObserver(observer);
        if (mLifecycleOwner != null) {
            // The first call delivers the current value, which this binding reads itself.
            mInLiveDataRegisterObserver = true;
            try {
                data.observe(mLifecycleOwner, observer);
            } finally {
                mInLiveDataRegisterObserver = false;
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static void removeObserver(LiveData<?> data, Observer<?> observer) {
        ((LiveData<Object>) data).removeObserver((Observer<Object>) observer);
    }

    /** No caller adds property callbacks, so there is no one to tell. */
    protected void notifyPropertyChanged(int fieldId) {
    }

    public static int safeUnbox(Integer boxed) {
        return boxed == null ? 0 : boxed;
    }

    public static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent, (DataBindingComponent) bindingComponent);
    }

    static ViewDataBinding getBinding(View view) {
        return view == null ? null : (ViewDataBinding) view.getTag(com.veltenix.gskonboard.R.id.dataBinding);
    }

    /**
     * Finds the views of a layout: the root (tag layout/NAME_0) in slot 0, a view tagged binding_N in slot N, a view
     * whose id is a key of viewsWithIds in that key's slot, and an included layout (its root tagged layout/NAME_0,
     * a child of a slot that includes lists) as its own binding in the slot given there.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        if (getBinding(view) != null) {
            return;
        }
        String tag = view.getTag() instanceof String ? (String) view.getTag() : null;
        int slot = -1;
        if (isRoot && tag != null && tag.startsWith("layout")) {
            // The library takes this suffix only if it is all digits. Here any suffix is parsed:
            // layout/main_0 gives slot 0, and layout/main_a gives 49.
            slot = parseTagInt(tag, tag.lastIndexOf('_') + 1);
        } else if (tag != null && tag.startsWith("binding_")) {
            slot = parseTagInt(tag, "binding_".length());
        }
        if (slot >= 0) {
            if (bindings[slot] == null) {
                bindings[slot] = view;
            }
        } else if (view.getId() > 0 && viewsWithIds != null) {
            int index = viewsWithIds.get(view.getId(), -1);
            if (index >= 0 && bindings[index] == null) {
                bindings[index] = view;
            }
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup viewGroup = (ViewGroup) view;
        int minInclude = 0;
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View child = viewGroup.getChildAt(i);
            int includeIndex = -1;
            if (slot >= 0 && includes != null && slot < includes.layouts.length && includes.layouts[slot] != null
                    && child.getTag() instanceof String) {
                String childTag = (String) child.getTag();
                // The library accepts any layout tag with a slash, such as layout-land/name_0, and
                // binds an included merge layout's views as one array; here only layout/ tags of a
                // single root view match.
                if (childTag.startsWith("layout/") && childTag.endsWith("_0")) {
                    String name = childTag.substring("layout/".length(), childTag.length() - 2);
                    String[] names = includes.layouts[slot];
                    for (int j = minInclude; j < names.length && includeIndex < 0; j++) {
                        if (names[j].equals(name)) {
                            includeIndex = j;
                        }
                    }
                }
            }
            if (includeIndex >= 0) {
                minInclude = includeIndex + 1;
                int index = includes.indexes[slot][includeIndex];
                if (bindings[index] == null) {
                    bindings[index] = DataBindingUtil.bind(bindingComponent, child, includes.layoutIds[slot][includeIndex]);
                }
            } else {
                mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
            }
        }
    }

    private static int parseTagInt(String str, int startIndex) {
        int val = 0;
        for (int i = startIndex; i < str.length(); i++) {
            val = val * 10 + (str.charAt(i) - '0');
        }
        return val;
    }

    /** The layouts included under each slot of a binding: names, the slots their bindings fill, and layout ids. */
    public static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }
}
