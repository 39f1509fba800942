package im.vector.app.features.call.dialpad

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.aldatia.base_app.R
import unnamed.DialPadClickListener

/**
 * A phone keypad: a key types its character, the delete key takes the last one back and the call
 * key hands the number typed to the activity, a [Callback], to look it up and call it.
 */
class DialPadFragment : Fragment() {

    interface Callback {
        fun onDialPadOkClicked(phoneNumber: String)
    }

    private lateinit var numberView: TextView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_dial_pad, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        numberView = view.findViewById(R.id.dialPadNumber)
        val keys = view.findViewById<ViewGroup>(R.id.dialPadKeys)
        for (i in 0 until keys.childCount) {
            keys.getChildAt(i).setOnClickListener(DialPadClickListener(this, 0))
        }
        view.findViewById<View>(R.id.dialPadDelete).setOnClickListener(DialPadClickListener(this, 1))
        view.findViewById<View>(R.id.dialPadCall).setOnClickListener(DialPadClickListener(this, 2))
    }

    companion object {
        /** A key: its character is added to the number. */
        @JvmStatic
        fun handleFirstClick(fragment: DialPadFragment, view: View) {
            fragment.numberView.append((view as TextView).text)
        }

        /** The delete key: the number's last character goes. */
        @JvmStatic
        fun handleSecondClick(fragment: DialPadFragment, @Suppress("UNUSED_PARAMETER") view: View) {
            val number = fragment.numberView.text
            if (number.isNotEmpty()) {
                fragment.numberView.text = number.subSequence(0, number.length - 1)
            }
        }

        /** The call key: the number goes to the activity; an empty number goes nowhere. */
        @JvmStatic
        fun handleOtherClick(fragment: DialPadFragment, @Suppress("UNUSED_PARAMETER") view: View) {
            val number = fragment.numberView.text.toString()
            if (number.isNotEmpty()) {
                (fragment.activity as? Callback)?.onDialPadOkClicked(number)
            }
        }
    }
}
