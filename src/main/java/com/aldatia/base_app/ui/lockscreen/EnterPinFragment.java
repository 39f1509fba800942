/*
 * Checks the typed PIN against the stored one and closes the lock screen on a match. onCreate
 * reads the stored PIN from LockScreenManager's preferences. It decrypts the PIN with the
 * Encryption object the base class builds, and keeps the raw stored value if that fails. The text
 * watcher compares the whole input with storedPin on every change, so the activity finishes as
 * soon as the exact PIN is typed, with no button press. The forgot-PIN button gets its own click
 * listener, built with this fragment.
 */
package com.aldatia.base_app.ui.lockscreen;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.aldatia.base_app.R;
import com.aldatia.base_app.tools.Encryption;
import com.aldatia.base_app.tools.LockScreenManager;

import unnamed.FragmentClickAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class EnterPinFragment extends LockScreenBaseFragment {
   public static final int DEFAULT_VALUE = 0;
    /**
     * Plain PIN the watcher compares against; it is set in onCreate, which runs before
     * onCreateView attaches the watcher.
     */
    public String storedPin = "";

    public final FragmentClickAdapter forgotPinClickListener = new FragmentClickAdapter(this, 8);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String decryptedPin;
        try {
            Encryption encryption = this.encryption;
            String pinCode = LockScreenManager.getInstance().preferences.getString("sp_lockscreen_pin", "");
            // A null encryption, left so when the base class could not build it, throws here. A
            // null decrypt result throws at the not-null check. Both land in the outer catch,
            // which uses the stored string undecrypted.
            encryption.getClass();
            decryptedPin = null;
            try {
                decryptedPin = encryption.decrypt(pinCode);
            } catch (Exception e) {
                e.printStackTrace();
            }
            Intrinsics.checkNotNullExpressionValue(decryptedPin, "{\n            mEncryptio…ance().pinCode)\n        }");
        } catch (Exception e) {
            // Fall back to the stored PIN as it is
            decryptedPin = LockScreenManager.getInstance().preferences.getString("sp_lockscreen_pin", "");
            Intrinsics.checkNotNullExpressionValue(decryptedPin, "{\n            // if phon…tance().pinCode\n        }");
        }
        storedPin = decryptedPin;
    }

    public final TextWatcher pinTextWatcher = new TextWatcher() {
        @Override
        public void afterTextChanged(Editable editable) {
            Intrinsics.checkNotNullParameter(editable, "editable");
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            Intrinsics.checkNotNullParameter(charSequence, "charSequence");
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            Intrinsics.checkNotNullParameter(charSequence, "charSequence");

            // Compares the full current text rather than the change, so with 1234 stored, typing
            // 1, 2, 3, 4 matches on the fourth digit.
            if (Intrinsics.areEqual(charSequence.toString(), storedPin)) {
                // Needs the fragment attached to a LockScreenActivity; otherwise
                // lockScreenActivity is null and getClass throws.
                Activity activity = lockScreenActivity;
                activity.getClass();
                // Sets the manager's locked flag and returns result 1, the same result
                // LockScreenActivity gives when no lock screen is required.
                LockScreenManager.getInstance().locked = true;
                activity.setResult(1);
                activity.finish();
            }
        }
    };

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        View view = inflater.inflate(R.layout.fragment_enter_pin, container, false);
        ((EditText) view.findViewById(R.id.pin_input)).addTextChangedListener(pinTextWatcher);
        view.findViewById(R.id.forgot_pin_button).setOnClickListener(forgotPinClickListener);
        return view;
    }

}
