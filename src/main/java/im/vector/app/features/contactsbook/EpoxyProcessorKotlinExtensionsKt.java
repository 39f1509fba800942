package im.vector.app.features.contactsbook;

import kotlin.jvm.functions.Function1;
import unnamed.ModelSink;
import unnamed.NoResult;
import unnamed.ParameterChecks;

public final class EpoxyProcessorKotlinExtensionsKt {
    /**
     * Both null checks run before any model exists. The initializer configures the new model
     * before it is added, so if it throws, nothing reaches the sink.
     */
    public static final void contactItem(ModelSink $this$contactItem, Function1<? super ContactItemBuilder, NoResult> modelInitializer) {
        ParameterChecks.requireNotNull($this$contactItem, "<this>");
        ParameterChecks.requireNotNull(modelInitializer, "modelInitializer");

        ContactItem_ modelView$contactbook_release = new ContactItem_();
        modelInitializer.invoke(modelView$contactbook_release);
        $this$contactItem.add(modelView$contactbook_release);
    }

    /**
     * Same rule as contactItem: a new model on every call, configured first and added only
     * afterwards.
     */
    public static final void contactDetailItem(ModelSink $this$contactDetailItem, Function1<? super ContactDetailItemBuilder, NoResult> modelInitializer) {
        ParameterChecks.requireNotNull($this$contactDetailItem, "<this>");
        ParameterChecks.requireNotNull(modelInitializer, "modelInitializer");

        ContactDetailItem_ modelView$contactbook_release = new ContactDetailItem_();
        modelInitializer.invoke(modelView$contactbook_release);
        $this$contactDetailItem.add(modelView$contactbook_release);
    }
}
