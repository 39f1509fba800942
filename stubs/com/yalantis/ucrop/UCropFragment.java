// Stands in for uCrop's com.yalantis.ucrop.UCropFragment, which uCrop 2.2.0 (the newest version served)
// does not have: a Fragment showing uCrop's UCropView for the input and output URIs in its arguments
// (UCrop.EXTRA_INPUT_URI / EXTRA_OUTPUT_URI). The aspect-ratio cells are kept in mCropAspectRatioViews
// so that a tap can select one of them.
package com.yalantis.ucrop;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.yalantis.ucrop.view.GestureCropImageView;
import com.yalantis.ucrop.view.UCropView;

import java.util.ArrayList;
import java.util.List;

public class UCropFragment extends Fragment {
    public GestureCropImageView mGestureCropImageView;
    public final List<ViewGroup> mCropAspectRatioViews = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        UCropView uCropView = new UCropView(inflater.getContext(), null);
        this.mGestureCropImageView = uCropView.getCropImageView();
        Bundle arguments = getArguments();
        if (arguments != null) {
            Uri inputUri = arguments.getParcelable(UCrop.EXTRA_INPUT_URI);
            Uri outputUri = arguments.getParcelable(UCrop.EXTRA_OUTPUT_URI);
            if (inputUri != null && outputUri != null) {
                try {
                    this.mGestureCropImageView.setImageUri(inputUri, outputUri);
                } catch (Exception e) {
                    throw new IllegalArgumentException("cannot load " + inputUri, e);
                }
            }
        }
        return uCropView;
    }
}
