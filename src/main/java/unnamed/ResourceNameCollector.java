package unnamed;

public final class ResourceNameCollector {
    public final ResourceCollector owner;

    public ResourceNameCollector(ResourceCollector resourceCollector) {
        this.owner = resourceCollector;
    }

    // Records the name of a ".res" file without its extension
    public final void addResourceName(String path) {
        // Paths that do not end in ".res" are ignored. For example, "a/b.res" adds "a/b".
        if (path.endsWith(".res")) {
            String substring = path.substring(0, path.length() - 4);
            owner.resourceNames.add(substring);
        }
    }
}
