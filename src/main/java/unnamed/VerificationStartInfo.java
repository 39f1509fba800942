/*
 * Describes a verification start message through accessors for its fields, and parses it into one
 * of two validated start kinds. Parsing first requires non-empty transaction ids, then branches on
 * the method. "m.sas.v1" needs a key agreement protocol, "sha256" among the hashes, one of two
 * HMAC names and "decimal" among the short authentication strings, and yields SasStart.
 * "m.reciprocate.v1" needs a non-empty reciprocate key and yields ReciprocateStart; any other
 * method gives null.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public interface VerificationStartInfo extends Buildable<ValidVerificationStart> {
   ValidVerificationStart toVerificationContent();
   String getReciprocateKey();
   String getStartTransactionId();
   List<String> getShortAuthenticationStrings();
   String getMethod();
   List<String> getMessageAuthenticationCodes();
   List<String> getHashes();
   List<String> getKeyAgreementProtocols();
   String getCommitment();

   public static final class VerificationStartParser {
      /**
       * Returns the validated start content, or null when a required value is missing,
       * empty or unsupported.
       */
      public static ValidVerificationStart parse(VerificationStartInfo info) {
         // Both ids are required whatever the method, before the method is even read.
         String transactionId = info.getTransactionId();
         if (transactionId == null || transactionId.length() == 0) {
            return null;
         }

         String startTransactionId = info.getStartTransactionId();
         if (startTransactionId == null || startTransactionId.length() == 0) {
            return null;
         }

         String method = info.getMethod();
         // areEqual is null-safe, so a null method matches neither branch and ends in null.
         if (Intrinsics.areEqual(method, "m.sas.v1")) {
            List<String> keyAgreementProtocols = info.getKeyAgreementProtocols();
            if (keyAgreementProtocols == null || keyAgreementProtocols.isEmpty()) {
               return null;
            }

            List<String> hashes = info.getHashes();
            // sha256 must be offered, but other hashes may be listed as well and are passed on
            // unchanged.
            if (hashes == null || !hashes.contains("sha256")) {
               return null;
            }

            List<String> messageAuthenticationCodes = info.getMessageAuthenticationCodes();
            // Either MAC name is enough; for example, a list holding only "hmac-sha256" passes.
            if (messageAuthenticationCodes == null
                    || !(messageAuthenticationCodes.contains("hkdf-hmac-sha256")
                    || messageAuthenticationCodes.contains("hmac-sha256"))) {
               return null;
            }

            List<String> shortAuthenticationStrings = info.getShortAuthenticationStrings();
            if (shortAuthenticationStrings == null || !shortAuthenticationStrings.contains("decimal")) {
               return null;
            }

            // The commitment is passed along without any check and may be null.
            return new ValidVerificationStart.SasStart(transactionId, startTransactionId, keyAgreementProtocols,
                    hashes, messageAuthenticationCodes, shortAuthenticationStrings, info.getCommitment());
         }

         if (Intrinsics.areEqual(method, "m.reciprocate.v1")) {
            String reciprocateKey = info.getReciprocateKey();
            // A reciprocate start without a key falls through to the final null.
            if (reciprocateKey != null && reciprocateKey.length() > 0) {
               return new ValidVerificationStart.ReciprocateStart(transactionId, startTransactionId, reciprocateKey);
            }
         }

         return null;
      }
   }
}
