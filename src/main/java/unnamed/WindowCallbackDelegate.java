/*
 * Window callback wrapper that forwards every callback, with its arguments and result, to the
 * wrapped callback. dispatchTouchEvent is the only method not declared final, so it is the only
 * one a subclass can override. That makes this class a base for intercepting touch input while the
 * rest of the window behaviour passes through untouched.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SearchEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;

public class WindowCallbackDelegate implements Window.Callback {
    /**
     * Not null-checked; a null callback makes the first forwarded call throw NullPointerException.
     */
    public final Window.Callback wrapped;

    public WindowCallbackDelegate(Window.Callback callback) {
        this.wrapped = callback;
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent keyEvent) {
        // The returned boolean tells the window whether the wrapped callback consumed the key
        // event.
        return this.wrapped.dispatchKeyEvent(keyEvent);
    }

    @Override
    public final boolean dispatchKeyShortcutEvent(KeyEvent keyEvent) {
        return this.wrapped.dispatchKeyShortcutEvent(keyEvent);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // Touch events reach the wrapped callback only through this method; a subclass that
        // overrides it must call super to keep the forwarding.
        return this.wrapped.dispatchTouchEvent(motionEvent);
    }

    @Override
    public final boolean dispatchTrackballEvent(MotionEvent motionEvent) {
        return this.wrapped.dispatchTrackballEvent(motionEvent);
    }

    @Override
    public final boolean dispatchGenericMotionEvent(MotionEvent motionEvent) {
        return this.wrapped.dispatchGenericMotionEvent(motionEvent);
    }

    @Override
    public final boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent accessibilityEvent) {
        // The result reports whether the wrapped callback filled in the accessibility event.
        return this.wrapped.dispatchPopulateAccessibilityEvent(accessibilityEvent);
    }

    @Override
    public final View onCreatePanelView(int n) {
        // n is the panel feature id, passed through unchanged.
        return this.wrapped.onCreatePanelView(n);
    }

    @Override
    public final boolean onCreatePanelMenu(int n, Menu menu) {
        return this.wrapped.onCreatePanelMenu(n, menu);
    }

    @Override
    public final boolean onPreparePanel(int n, View view, Menu menu) {
        // Returning false from the wrapped callback keeps the panel from being shown.
        return this.wrapped.onPreparePanel(n, view, menu);
    }

    @Override
    public final boolean onMenuOpened(int n, Menu menu) {
        return this.wrapped.onMenuOpened(n, menu);
    }

    @Override
    public final boolean onMenuItemSelected(int n, MenuItem menuItem) {
        return this.wrapped.onMenuItemSelected(n, menuItem);
    }

    @Override
    public final void onWindowAttributesChanged(WindowManager.LayoutParams layoutParams) {
        // Forwards attribute changes without inspecting them.
        this.wrapped.onWindowAttributesChanged(layoutParams);
    }

    @Override
    public final void onContentChanged() {
        this.wrapped.onContentChanged();
    }

    @Override
    public final void onWindowFocusChanged(boolean bl) {
        // Focus changes reach the wrapped callback in the order the window reports them.
        this.wrapped.onWindowFocusChanged(bl);
    }

    @Override
    public final void onAttachedToWindow() {
        this.wrapped.onAttachedToWindow();
    }

    @Override
    public final void onDetachedFromWindow() {
        this.wrapped.onDetachedFromWindow();
    }

    @Override
    public final void onPanelClosed(int n, Menu menu) {
        this.wrapped.onPanelClosed(n, menu);
    }

    @Override
    public final boolean onSearchRequested() {
        // The wrapped callback's result decides whether search starts.
        return this.wrapped.onSearchRequested();
    }

    @Override
    public final ActionMode onWindowStartingActionMode(ActionMode.Callback callback) {
        // A null result from the wrapped callback lets the window create its default action mode.
        return this.wrapped.onWindowStartingActionMode(callback);
    }

    /**
     * These overloads belong to newer platform levels; the lint warning about calling them is
     * suppressed rather than guarded by a version check.
     */
    @SuppressLint("NewApi")
    @Override
    public final boolean onSearchRequested(SearchEvent searchEvent) {
        return this.wrapped.onSearchRequested(searchEvent);
    }

    @SuppressLint("NewApi")
    @Override
    public final ActionMode onWindowStartingActionMode(ActionMode.Callback callback, int n) {
        // n is the action mode type, forwarded as is.
        return this.wrapped.onWindowStartingActionMode(callback, n);
    }

    @Override
    public final void onActionModeStarted(ActionMode actionMode) {
        this.wrapped.onActionModeStarted(actionMode);
    }

    @Override
    public final void onActionModeFinished(ActionMode actionMode) {
        // Paired with onActionModeStarted; both go straight to the wrapped callback.
        this.wrapped.onActionModeFinished(actionMode);
    }
}
