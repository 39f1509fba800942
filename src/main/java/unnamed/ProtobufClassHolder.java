package unnamed;

public final class ProtobufClassHolder {

  /**
   * ExtensionRegistry class for Protobuf, or null if Protobuf is not in the dependencies.
   */
  public static final Class<?> extensionRegistryClass;

  static {
    Class protoExtensionsClsTmp = null;
    // Only ClassNotFoundException is caught. A found class is also initialized, and linkage errors
    // still propagate.
    try {
      protoExtensionsClsTmp = Class.forName("com.google.protobuf.ExtensionRegistry");
    } catch (ClassNotFoundException e) {
    }

    extensionRegistryClass = protoExtensionsClsTmp;
  }
}
