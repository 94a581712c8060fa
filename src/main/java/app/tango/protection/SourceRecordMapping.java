/*
 * Adapts RecordMapper.dispatch to Mapper: map casts its input to SourceRecord, wraps it in a
 * one-element array and casts the result to MappedRecord.
 */
package app.tango.protection;

final class SourceRecordMapping implements com.welrorel.protection.functional.Mapper {
    @Override
    public final Object map(Object obj) {
        return (MappedRecord) RecordMapper.dispatch(new Object[]{(com.welrorel.protection.model.SourceRecord) obj}, 2096693089, -2096693089, (int) System.currentTimeMillis());
    }

    public static final SourceRecordMapping INSTANCE = new SourceRecordMapping();

    public SourceRecordMapping() {}
}
