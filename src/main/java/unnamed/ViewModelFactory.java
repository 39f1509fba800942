package unnamed;
import kotlin.jvm.functions.Function1;

import io.reactivex.functions.Function;

/**
 * One rx Function class shared by many call sites; the fixed `id` names the call site, and each one
 * maps the input through the function given at construction.
 */
public final class ViewModelFactory implements Function {
    public final int id;
    public final Function1 argument;

    public ViewModelFactory(int id, Function1 argument) {
        this.id = id;
        this.argument = argument;
    }

    @Override
    public final Object apply(Object argument) {
        // Ids 0 to 10 each name one call site. Any other id, including a negative one, falls to
        // the default case.
        switch (id) {
            case 0:
            // The parameter `argument` shadows the field: the input goes to the stored function.
            return this.argument.invoke(argument);
            case 1:
            return this.argument.invoke(argument);
            case 2:
            return this.argument.invoke(argument);
            case 3:
            return this.argument.invoke(argument);
            case 4:
            return this.argument.invoke(argument);
            case 5:
            return this.argument.invoke(argument);
            case 6:
            return this.argument.invoke(argument);
            case 7:
                return this.argument.invoke(argument);
            case 8:
            return this.argument.invoke(argument);
            case 9:
            return this.argument.invoke(argument);
            case 10:
            return this.argument.invoke(argument);
            default:
            return this.argument.invoke(argument);
        }
    }
}
