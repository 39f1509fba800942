/*
 * Adapts a FileNameMatcher to FilenameFilter, deciding each entry by its bare name alone, without
 * looking at the directory argument.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;

public final class DelegatingFilenameFilter implements FilenameFilter {

	public final FileNameMatcher matcher;

	public DelegatingFilenameFilter(FileNameMatcher matcher) {
		this.matcher = matcher;
	}

	@Override
	public boolean accept(File dir, String name) {
		return matcher.matches(name);
	}

}
