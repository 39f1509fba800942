/*
 * Describes a record whose values may be incomplete, and turns it into a ValidatedRecord only when
 * all six values are present. DraftBuilder.build reads and checks them in a fixed order and stops
 * at the first missing one.
 */
package unnamed;

import java.util.List;

public interface Draft extends Buildable<ValidatedRecord> {
    final class DraftBuilder {
        /**
         * Returns null as soon as any string is null or empty, or the tag list is null or empty.
         * For example, an empty region yields null without reading the tags or the url.
         */
        public static ValidatedRecord build(Draft self) {
            String name = self.getTransactionId();
            if (name == null || !(name.length() > 0)) {
                name = null;
            }
            if (name == null) return null;

            String category = self.getCategory();
            if (category == null || !(category.length() > 0)) {
                category = null;
            }
            if (category == null) return null;

            String owner = self.getOwner();
            if (owner == null || !(owner.length() > 0)) {
                owner = null;
            }
            if (owner == null) return null;

            String region = self.getRegion();
            if (region == null || !(region.length() > 0)) {
                region = null;
            }
            if (region == null) return null;

            List<String> tags = self.getTags();
            if (tags == null || tags.isEmpty()) {
                tags = null;
            }
            if (tags == null) return null;

            String url = self.getUrl();
            if (url == null || !(url.length() > 0)) {
                url = null;
            }
            if (url == null) return null;

            // The transaction id, held here in name, becomes the record's first argument.
            return new ValidatedRecord(name, category, owner, region, tags, url);
        }
    }

    String getCategory();

    String getOwner();

    String getRegion();

    List<String> getTags();

    String getUrl();

    void setOwner(String owner);

    ValidatedRecord toModel();
}
