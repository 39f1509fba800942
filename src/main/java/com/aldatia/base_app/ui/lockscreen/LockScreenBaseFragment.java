/*
 * Shared base for the lock screen fragments. A static factory keeps at most one live instance, and
 * onAttach records the host LockScreenActivity. onCreate builds the Encryption object that
 * subclasses use to read the stored PIN. The static instance is cleared in onDetach, so the next
 * createFragment call builds a fresh one.
 */
package com.aldatia.base_app.ui.lockscreen;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.aldatia.base_app.tools.Encryption;
import com.aldatia.shared.utils.Consts;

import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.spec.IvParameterSpec;

/**
 * Base lock screen fragment
 */
public class LockScreenBaseFragment extends Fragment {

    /**
     * To check if the fragment is created yet
     */
    public static LockScreenBaseFragment instance;

    /**
     * Returns the existing instance whatever type is asked for, and creates one through the no-arg
     * constructor only when none exists. If reflection throws, instance stays null and null is
     * returned.
     */
    public static <T extends Class<? extends LockScreenBaseFragment>> LockScreenBaseFragment createFragment(T type) {
        if (instance == null) {
            try {
                instance = type.getDeclaredConstructor().newInstance();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return instance;
    }

    public Encryption encryption;

    public LockScreenActivity lockScreenActivity;

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Left null when the host is not a LockScreenActivity.
        if (context instanceof LockScreenActivity) {
            lockScreenActivity = (LockScreenActivity) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Init encryption object
        Encryption encryption = null;
        // If the PRNG algorithm is unavailable, encryption stays null; EnterPinFragment then falls
        // back to the raw stored PIN.
        try {
            Encryption.Builder builder = Encryption.Builder.create(Consts.salt);
            builder.secureRandom = SecureRandom.getInstance(builder.prngAlgorithm);
            builder.ivParameterSpec = new IvParameterSpec(builder.seed);
            encryption = new Encryption(builder);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        this.encryption = encryption;
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        instance = null;
    }
}
