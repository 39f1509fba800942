package im.vector.app.core.platform

import androidx.appcompat.widget.Toolbar

/**
 * Implemented by the activities that take a toolbar from one of their fragments as their action
 * bar.
 */
interface ToolbarConfigurable {
    fun configure(toolbar: Toolbar)
}
