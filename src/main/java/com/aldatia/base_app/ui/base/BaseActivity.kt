package com.aldatia.base_app.ui.base

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.aldatia.base_app.tools.AldatiaActivityResult
import com.aldatia.base_app.ui.Language
import com.aldatia.base_app.ui.custom.ProgressDialog

/**
 * Base Activity is an abstract class to implement Basic Activity Functionality
 * */
abstract class BaseActivity<VB : ViewBinding>

    (private val inflate: (LayoutInflater) -> VB) : AppCompatActivity() {

    lateinit var binding: VB

    //Activity Launcher
    var activityResultLauncher: AldatiaActivityResult<Intent, ActivityResult>? =
        AldatiaActivityResult(this, ActivityResultContracts.StartActivityForResult())

    abstract fun initView()

    //Keyboard Listener
    var keyboardListener: KeyboardListener? = null

    private var rootView: ViewGroup? = null
    lateinit var progressDialog: ProgressDialog
    private var listenerAttached = false

    //Keyboard Listener is to detect the keyboard states.
    private val keyboardLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        private val visibleFrame = Rect()

        override fun onGlobalLayout() {
            rootView?.let {
                it.getWindowVisibleDisplayFrame(visibleFrame)
                val screenHeight = it.rootView.height
                val keypadHeight: Int = screenHeight - visibleFrame.height()
                // Example: a 2000 px root with a 1500 px visible frame gives 500 px, which exceeds
                // 300 px, so it counts as open. This runs on every layout pass and may repeat the
                // same callback.
                if (keypadHeight > screenHeight * 0.15) // 0.15 ratio is perhaps enough to determine keypad height.
                {
                    keyboardListener?.onKeyboardOpened() // Keyboard Opened
                } else {
                    keyboardListener?.onKeyboardClosed() // Keyboard Closed
                }
            }
        }
    }

    /**
     * Used to override attachBaseContext and call attachBase context with context localized
     */
    final override fun attachBaseContext(base: Context) {
        // The localized context is applied here so that resources resolved later in this activity
        // use the chosen language.
        super.attachBaseContext(Language.getLocalisedContext2(base))
    }

    /**
     * Called when the activity is first created. This is where you should do all of your normal static
     * set up: create views, bind data to lists, and so on. This method is passed a Bundle object
     * containing the activity's previous state, if that state was captured.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // binding is assigned before setContentView and initView, which both depend on it.
        binding = inflate(layoutInflater)
        setContentView(binding.root)

        progressDialog = ProgressDialog(this)
        activityResultLauncher =
            AldatiaActivityResult(this, ActivityResultContracts.StartActivityForResult())
        // The flag keeps the layout listener from being registered twice on the same tree.
        if (!listenerAttached) {
            rootView = binding.root as ViewGroup
            (rootView as ViewGroup).viewTreeObserver?.addOnGlobalLayoutListener(keyboardLayoutListener)
            listenerAttached = true
        }

        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (listenerAttached) {
            // Removing the listener drops the tree observer's reference to this activity once it
            // is destroyed.
            rootView?.viewTreeObserver?.removeOnGlobalLayoutListener(keyboardLayoutListener)
        }
    }

    final override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // The new intent is stored first so that initView, rerun on the existing binding, reads it
        // through getIntent.
        setIntent(intent)
        initView()
    }
}
