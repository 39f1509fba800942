/*
 * PhoneMetadataIndex extractor that keys each libphonenumber PhoneMetadata entry by the value of
 * its getId().
 */
package unnamed;

import com.google.i18n.phonenumbers.Phonemetadata$PhoneMetadata;

public final class PhoneMetadataIdExtractor implements PhoneMetadataIndex.Extractor {
    @Override
    public final Object extract(Phonemetadata$PhoneMetadata metadata) {
        return metadata.getId();
    }
}
