package unnamed;

/**
 * StateListener of ChangeSet values that declares no members of its own.
 */
public interface RecordSource extends StateListener<ChangeSet> {
}
