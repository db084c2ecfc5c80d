/*
 * Checks the app's data-binding classes. One test inflates a layout with includes and confirms
 * that each include's binding root hangs under its container. The other binds a MainViewModel and
 * confirms that a LiveData change re-renders visibility. The test class is itself the
 * LifecycleOwner: its registry must reach RESUMED before binding, or LiveData observers stay
 * inactive and the change never reaches the views.
 */
package com.veltenix.gskonboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import app.ui.binding.MainActivityBindingImpl;
import app.ui.binding.GovtCitiBindingImpl;
import com.veltenix.gskonboard.view.activity.MainViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class BindingTest implements LifecycleOwner {
    /**
     * The test drives this registry's state itself, and getLifecycle hands it to the binding.
     */
    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    /**
     * The app theme is wrapped around the application context so that theme attributes in the
     * layouts resolve.
     */
    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Gsk));

    @Override public Lifecycle getLifecycle() { return lifecycle; }

    @Test
    public void layoutInflatesIntoItsBindingWithViewsAndIncludesMapped() {
        GovtCitiBindingImpl binding = DataBindingUtil.inflate(inflater, R.layout.govt_citi, null, false);
        // Pending bindings are normally run on the next frame, so they are forced here before
        // anything is checked.
        binding.executePendingBindings();
        // getBinding looks the binding up from the root view, and it must return the very object
        // inflate produced.
        assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
        // Each included layout gets its own binding, mboundView3, 5 and 7, whose root must sit
        // inside the named container.
        assertSame(binding.headerLayout, binding.mboundView3.getRoot().getParent());
        assertSame(binding.footerLayout, binding.mboundView5.getRoot().getParent());
        assertSame(binding.mboundView7.getRoot(), binding.getRoot().findViewById(R.id.backPress).getParent());
    }

    @Test
    public void liveDataChangeRebindsVisibility() {
        // The state is set before binding so that the LiveData observers become active as soon as
        // the lifecycle owner is attached.
        lifecycle.setCurrentState(Lifecycle.State.RESUMED);
        MainActivityBindingImpl binding = DataBindingUtil.inflate(inflater, R.layout.main_activity, null, false);
        MainViewModel model = new MainViewModel(RuntimeEnvironment.getApplication());
        binding.setViewModel(model);
        binding.setLifecycleOwner(this);
        binding.executePendingBindings();
        assertEquals(View.GONE, binding.cartIcon.getVisibility());
        // setValue runs on the test's main thread. Rebinding is scheduled rather than immediate,
        // which the idle below lets run.
        model.getPrimaryCount().setValue(View.VISIBLE);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, binding.cartIcon.getVisibility());
        // callAgentLayout stays GONE, so only the views bound to primaryCount react to the change.
        assertEquals(View.GONE, binding.callAgentLayout.getVisibility());
    }
}
