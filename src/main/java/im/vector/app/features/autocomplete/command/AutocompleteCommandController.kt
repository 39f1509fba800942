package im.vector.app.features.autocomplete.command

import com.airbnb.epoxy.TypedEpoxyController
import im.vector.app.core.resources.StringProvider
import im.vector.app.features.autocomplete.AutocompleteClickListener
import im.vector.app.features.command.Command

/**
 * The rows of the command popup: each command with its parameters and what it does.
 */
class AutocompleteCommandController(private val stringProvider: StringProvider) : TypedEpoxyController<List<Command>>() {

    var listener: AutocompleteClickListener<Command>? = null

    override fun buildModels(data: List<Command>?) {
        data ?: return
        data.forEach { command ->
            AutocompleteCommandItem_()
                    .id(command.command)
                    .name(command.command)
                    .parameters(command.parameters)
                    .description(stringProvider.getString(command.description))
                    .clickListener { listener?.onItemClick(command) }
                    .addTo(this)
        }
    }
}
