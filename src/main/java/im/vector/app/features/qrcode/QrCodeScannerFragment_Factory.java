/*
 * Supplies QrCodeScannerFragment instances to Dagger. get() constructs a new fragment on each call
 * through newInstance, and create() returns the single factory kept in InstanceHolder, which is
 * built when that holder class is first used.
 */
package im.vector.app.features.qrcode;

import dagger.internal.Factory;

public final class QrCodeScannerFragment_Factory implements Factory<QrCodeScannerFragment> {
  @Override
  public QrCodeScannerFragment get() {
    return newInstance();
  }

  public static QrCodeScannerFragment_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static QrCodeScannerFragment newInstance() {
    return new QrCodeScannerFragment();
  }

  public static final class InstanceHolder {
    private static final QrCodeScannerFragment_Factory INSTANCE = new QrCodeScannerFragment_Factory();

    private InstanceHolder() {}
  }
}
