/*
 * Shows the PIN setup form: a new-PIN field, a re-enter field and a save button. onCreateView
 * inflates the layout and keeps the three views in public fields. It then wires the re-enter
 * field's editor action and the button's click to handlers built with this fragment.
 */
package com.aldatia.base_app.ui.lockscreen;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.aldatia.base_app.R;
import com.google.android.material.button.MaterialButton;

import unnamed.ClickDispatcher;
import unnamed.PinEditorActionHandler;

public class SetupPinFragment extends LockScreenBaseFragment {
   public static final int DEFAULT_VALUE = 0;
    public MaterialButton savePinButton;
    public EditText newPinEditText;

    /**
     * Field initializers run at construction, so both handlers exist before onCreateView; the view
     * fields stay null until it runs.
     */
    public final PinEditorActionHandler editorActionListener = new PinEditorActionHandler(this, 0);

    public final ClickDispatcher savePinClickListener = new ClickDispatcher(this, 7);

    public EditText reenterPinEditText;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_setup_pin, container, false);
        savePinButton = view.findViewById(R.id.save_pin_Button);
        newPinEditText = view.findViewById(R.id.pin_new_edit_text);
        reenterPinEditText = view.findViewById(R.id.pin_reenter_edit_text);
        reenterPinEditText.setOnEditorActionListener(editorActionListener);
        savePinButton.setOnClickListener(savePinClickListener);
        return view;
    }

}
