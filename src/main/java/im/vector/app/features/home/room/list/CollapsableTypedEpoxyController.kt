package im.vector.app.features.home.room.list

import com.airbnb.epoxy.EpoxyController

/**
 * A controller of one section of rows built from data of type [T], which the user can fold:
 * folded, the section shows no rows; unfolded, it builds them from the data set last.
 */
abstract class CollapsableTypedEpoxyController<T> : EpoxyController() {

    private var currentData: T? = null

    var collapsed: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                requestModelBuild()
            }
        }

    fun setData(data: T?) {
        currentData = data
        requestModelBuild()
    }

    final override fun buildModels() {
        if (!collapsed) {
            buildModels(currentData)
        }
    }

    /** Builds the rows of [data]; null builds none. */
    abstract fun buildModels(data: T?)
}
