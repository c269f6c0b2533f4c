/*
 * Maps the DetailModel record onto a fourteen-column Realm table, with mobileNumber as the indexed
 * primary key, and routes every field read and write through the stored row. DetailModelColumnInfo
 * resolves column positions once; each instance then uses those positions with a ProxyState
 * holding the Realm and row. Static helpers set up or check the table schema, build rows from JSON
 * objects or streams, copy or upsert plain DetailModel objects, and make detached copies. An
 * instance must have its Realm and row set in its ProxyState before any accessor, toString,
 * hashCode or equals is called.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import telletia.com.iconnect.model.recordDetail.DetailModel;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.ImplicitTransaction;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class DetailModelRealmProxy extends DetailModel
    implements RealmObjectProxy, DetailModelRealmProxyInterface {

    /**
     * Holds the column index of each of the fourteen fields, looked up by name in a given table,
     * so accessors and bulk inserts can address cells by position without repeating a name lookup
     * on every call.
     */
    static final class DetailModelColumnInfo extends ColumnInfo {

        /**
         * One index per field; all are final, so if the table layout changes a new
         * DetailModelColumnInfo is needed rather than an edit to this one.
         */
        public final long cityIndex;
        public final long pCodeIndex;
        public final long firstNameIndex;
        public final long lastNameIndex;
        public final long mobileNumberIndex;
        public final long emailIndex;
        public final long firstInviteDateIndex;
        public final long secondInviteDateIndex;
        public final long finalInviteDateIndex;
        public final long skillIndex;
        public final long firstPhotoUrlIndex;
        public final long secondPhotoUrlIndex;
        public final long isUploadedIndex;
        public final long isPresentIndex;

        /**
         * Resolves each field name against the "DetailModel" table through getValidColumnIndex and
         * records the same value under the field name in indicesMap, so lookups by name and by
         * typed field agree. The map is sized for the fourteen entries added here, and path is
         * passed through for use in any error raised on a bad column.
         */
        DetailModelColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(14);
            this.cityIndex = getValidColumnIndex(path, table, "DetailModel", "city");
            indicesMap.put("city", this.cityIndex);

            this.pCodeIndex = getValidColumnIndex(path, table, "DetailModel", "pCode");
            indicesMap.put("pCode", this.pCodeIndex);

            this.firstNameIndex = getValidColumnIndex(path, table, "DetailModel", "firstName");
            indicesMap.put("firstName", this.firstNameIndex);

            this.lastNameIndex = getValidColumnIndex(path, table, "DetailModel", "lastName");
            indicesMap.put("lastName", this.lastNameIndex);

            this.mobileNumberIndex = getValidColumnIndex(path, table, "DetailModel", "mobileNumber");
            indicesMap.put("mobileNumber", this.mobileNumberIndex);

            this.emailIndex = getValidColumnIndex(path, table, "DetailModel", "email");
            indicesMap.put("email", this.emailIndex);

            this.firstInviteDateIndex = getValidColumnIndex(path, table, "DetailModel", "firstInviteDate");
            indicesMap.put("firstInviteDate", this.firstInviteDateIndex);

            this.secondInviteDateIndex = getValidColumnIndex(path, table, "DetailModel", "secondInviteDate");
            indicesMap.put("secondInviteDate", this.secondInviteDateIndex);

            this.finalInviteDateIndex = getValidColumnIndex(path, table, "DetailModel", "finalInviteDate");
            indicesMap.put("finalInviteDate", this.finalInviteDateIndex);

            this.skillIndex = getValidColumnIndex(path, table, "DetailModel", "skill");
            indicesMap.put("skill", this.skillIndex);

            this.firstPhotoUrlIndex = getValidColumnIndex(path, table, "DetailModel", "firstPhotoUrl");
            indicesMap.put("firstPhotoUrl", this.firstPhotoUrlIndex);

            this.secondPhotoUrlIndex = getValidColumnIndex(path, table, "DetailModel", "secondPhotoUrl");
            indicesMap.put("secondPhotoUrl", this.secondPhotoUrlIndex);

            this.isUploadedIndex = getValidColumnIndex(path, table, "DetailModel", "isUploaded");
            indicesMap.put("isUploaded", this.isUploadedIndex);

            this.isPresentIndex = getValidColumnIndex(path, table, "DetailModel", "isPresent");
            indicesMap.put("isPresent", this.isPresentIndex);

            // Runs only after all fourteen entries are in the map, so the base ColumnInfo never
            // sees a partial set of indices.
            setIndicesMap(indicesMap);
        }
    }

    /**
     * Column positions this proxy reads and writes; the constructor casts whatever ColumnInfo it
     * receives, so callers must pass the one Realm keeps for DetailModel.
     */
    private final DetailModelColumnInfo columnInfo;
    /**
     * Carries the Realm and row this object is bound to. Both start empty and are filled in
     * afterwards by the caller, as createOrUpdateUsingJsonObject and copyOrUpdate do; every
     * accessor depends on both being set.
     */
    private final ProxyState proxyState;
    /**
     * Field names in the same order as the columns added in initTable, wrapped unmodifiable so
     * callers of getFieldNames cannot alter the shared list.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("city");
        fieldNames.add("pCode");
        fieldNames.add("firstName");
        fieldNames.add("lastName");
        fieldNames.add("mobileNumber");
        fieldNames.add("email");
        fieldNames.add("firstInviteDate");
        fieldNames.add("secondInviteDate");
        fieldNames.add("finalInviteDate");
        fieldNames.add("skill");
        fieldNames.add("firstPhotoUrl");
        fieldNames.add("secondPhotoUrl");
        fieldNames.add("isUploaded");
        fieldNames.add("isPresent");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Stores the column info and creates an unbound ProxyState; no Realm or row is attached here,
     * so accessors called before binding will fail.
     */
    DetailModelRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (DetailModelColumnInfo) columnInfo;
        this.proxyState = new ProxyState<DetailModel>(DetailModel.class, this);
    }

    /**
     * Getter pattern used by every String field: check that the Realm is still usable, then read
     * the cell at the cached column index of the bound row. A null cell comes back as null, which
     * is why toString tests each String getter.
     */
    @SuppressWarnings("cast")
    public String realmGet$city() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cityIndex);
    }

    /**
     * Setter pattern for String fields: null is written with setNull, any other value with
     * setString. This works because initTable creates every String column as nullable and
     * validateTable rejects files where they are not.
     */
    public void realmSet$city(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cityIndex);
            return;
        } else {
            proxyState.getRow$realm().setString(columnInfo.cityIndex, (String) value);
            return;
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$pCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.pCodeIndex);
    }

    /**
     * Same null-or-string split as city; the pCode column is nullable, so clearing it is allowed.
     */
    public void realmSet$pCode(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.pCodeIndex);
            return;
        } else {
            proxyState.getRow$realm().setString(columnInfo.pCodeIndex, (String) value);
            return;
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$firstName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.firstNameIndex);
    }

    /**
     * Writes firstName into the bound row; passing null empties the cell instead of storing a text
     * value.
     */
    public void realmSet$firstName(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.firstNameIndex);
            return;
        } else {
            proxyState.getRow$realm().setString(columnInfo.firstNameIndex, (String) value);
            return;
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$lastName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.lastNameIndex);
    }

    /**
     * Writes lastName; like the other String setters it checks the Realm first, so a call on an
     * unusable Realm throws before any change.
     */
    public void realmSet$lastName(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastNameIndex);
            return;
        } else {
            proxyState.getRow$realm().setString(columnInfo.lastNameIndex, (String) value);
            return;
        }
    }

    /**
     * Reads the primary key column; the value may be null, since the key column is created
     * nullable.
     */
    @SuppressWarnings("cast")
    public String realmGet$mobileNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mobileNumberIndex);
    }

    /**
     * Writes the primary key cell directly. The copy path sets it again to the value already used
     * when the row was created, while update skips this setter, so changing it here changes which
     * key later lookups will find this row under.
     */
    public void realmSet$mobileNumber(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mobileNumberIndex);
            return;
        } else {
            proxyState.getRow$realm().setString(columnInfo.mobileNumberIndex, (String) value);
            return;
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$email() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.emailIndex);
    }

    /**
     * Writes email with the usual null handling: null clears the cell, any string is stored as
     * given.
     */
    public void realmSet$email(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.emailIndex);
            return;
        } else {
            proxyState.getRow$realm().setString(columnInfo.emailIndex, (String) value);
            return;
        }
    }

    /**
     * Long getter pattern: the column is non-nullable INTEGER, so the row always returns a number
     * and the cast does not change the value.
     */
    @SuppressWarnings("cast")
    public long realmGet$firstInviteDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.firstInviteDateIndex);
    }

    /**
     * No null branch is needed because the parameter is a primitive long and the column rejects
     * nulls.
     */
    public void realmSet$firstInviteDate(long value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.firstInviteDateIndex, (long) value);
    }

    /**
     * Reads secondInviteDate from its non-nullable integer column.
     */
    @SuppressWarnings("cast")
    public long realmGet$secondInviteDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.secondInviteDateIndex);
    }

    /**
     * Stores secondInviteDate; any long value is kept unchanged.
     */
    public void realmSet$secondInviteDate(long value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.secondInviteDateIndex, (long) value);
    }

    @SuppressWarnings("cast")
    public long realmGet$finalInviteDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.finalInviteDateIndex);
    }

    /**
     * Stores finalInviteDate in its integer column, checking Realm validity first like every
     * accessor.
     */
    public void realmSet$finalInviteDate(long value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.finalInviteDateIndex, (long) value);
    }

    @SuppressWarnings("cast")
    public String realmGet$skill() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.skillIndex);
    }

    /**
     * Writes skill; null and non-null take separate row calls because the column is nullable.
     */
    public void realmSet$skill(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.skillIndex);
            return;
        } else {
            proxyState.getRow$realm().setString(columnInfo.skillIndex, (String) value);
            return;
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$firstPhotoUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.firstPhotoUrlIndex);
    }

    /**
     * Writes firstPhotoUrl, storing the string as given or clearing the cell on null.
     */
    public void realmSet$firstPhotoUrl(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.firstPhotoUrlIndex);
            return;
        } else {
            proxyState.getRow$realm().setString(columnInfo.firstPhotoUrlIndex, (String) value);
            return;
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$secondPhotoUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.secondPhotoUrlIndex);
    }

    /**
     * Writes secondPhotoUrl with the same null handling as the other String fields.
     */
    public void realmSet$secondPhotoUrl(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.secondPhotoUrlIndex);
            return;
        } else {
            proxyState.getRow$realm().setString(columnInfo.secondPhotoUrlIndex, (String) value);
            return;
        }
    }

    /**
     * The column holds a long and the field is an int, so the value read is narrowed; values
     * written through realmSet$isUploaded always fit, since they start as int.
     */
    @SuppressWarnings("cast")
    public int realmGet$isUploaded() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.isUploadedIndex);
    }

    /**
     * Widens the int to long for the integer column; for example 1 is stored as 1L, and
     * realmGet$isUploaded casts it back to 1.
     */
    public void realmSet$isUploaded(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.isUploadedIndex, (long) value);
    }

    @SuppressWarnings("cast")
    public int realmGet$isPresent() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.isPresentIndex);
    }

    /**
     * Widens isPresent to long for storage; any int round-trips unchanged through the getter.
     */
    public void realmSet$isPresent(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.isPresentIndex, (long) value);
    }

    /**
     * Creates the "class_DetailModel" table only when the transaction lacks it, adding the columns
     * in the same order as FIELD_NAMES with String columns nullable and integer columns not. When
     * the table already exists it is returned as is with no layout check; validateTable does that.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_DetailModel")) {
            Table table = transaction.getTable("class_DetailModel");
            table.addColumn(RealmFieldType.STRING, "city", true);
            table.addColumn(RealmFieldType.STRING, "pCode", true);
            table.addColumn(RealmFieldType.STRING, "firstName", true);
            table.addColumn(RealmFieldType.STRING, "lastName", true);
            table.addColumn(RealmFieldType.STRING, "mobileNumber", true);
            table.addColumn(RealmFieldType.STRING, "email", true);
            table.addColumn(RealmFieldType.INTEGER, "firstInviteDate", false);
            table.addColumn(RealmFieldType.INTEGER, "secondInviteDate", false);
            table.addColumn(RealmFieldType.INTEGER, "finalInviteDate", false);
            table.addColumn(RealmFieldType.STRING, "skill", true);
            table.addColumn(RealmFieldType.STRING, "firstPhotoUrl", true);
            table.addColumn(RealmFieldType.STRING, "secondPhotoUrl", true);
            table.addColumn(RealmFieldType.INTEGER, "isUploaded", false);
            table.addColumn(RealmFieldType.INTEGER, "isPresent", false);
            // The search index is added before the primary key is set on the same column;
            // validateTable later requires both to be present on mobileNumber.
            table.addSearchIndex(table.getColumnIndex("mobileNumber"));
            table.setPrimaryKey("mobileNumber");
            return table;
        }
        return transaction.getTable("class_DetailModel");
    }

    /**
     * Checks an existing table against the layout initTable would create and returns the resolved
     * column info. Checks run in a fixed order (table present, exactly fourteen columns, then for
     * each field its presence, type and nullability) and the first mismatch throws
     * RealmMigrationNeededException carrying the file path.
     */
    public static DetailModelColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_DetailModel")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The DetailModel class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_DetailModel");
        // An exact count is required, so a file with an extra column fails here even if all
        // fourteen expected fields are correct.
        final long columnCount = table.getColumnCount();
        if (columnCount != 14) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 14 but was " + columnCount);
        }
        // Name-to-type map of the columns actually in the file, used below to test each expected
        // field's presence and type without asking the table again.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the per-field checks because the nullability tests below need the column
        // indices it resolves.
        final DetailModelColumnInfo columnInfo = new DetailModelColumnInfo(transaction.getPath(), table);

        if (!columnTypes.containsKey("city")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'city' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("city") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'city' in existing Realm file.");
        }
        // Every String field must be nullable in the file, matching the nullable flag initTable
        // passes; a required column here fails.
        if (!table.isColumnNullable(columnInfo.cityIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'city' is required. Either set @Required to field 'city' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("pCode")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'pCode' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("pCode") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'pCode' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.pCodeIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'pCode' is required. Either set @Required to field 'pCode' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("firstName")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'firstName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("firstName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'firstName' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.firstNameIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'firstName' is required. Either set @Required to field 'firstName' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("lastName")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'lastName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("lastName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'lastName' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.lastNameIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'lastName' is required. Either set @Required to field 'lastName' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("mobileNumber")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'mobileNumber' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mobileNumber") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'mobileNumber' in existing Realm file.");
        }
        // The key column must be nullable too, the same rule as the other String fields, since the
        // accessors and JSON paths allow a null mobileNumber.
        if (!table.isColumnNullable(columnInfo.mobileNumberIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "@PrimaryKey field 'mobileNumber' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        // getPrimaryKey returns a column index, so this compares positions; a key on any other
        // column, or none, fails.
        if (table.getPrimaryKey() != table.getColumnIndex("mobileNumber")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Primary key not defined for field 'mobileNumber' in existing Realm file. Add @PrimaryKey.");
        }
        // The primary key column must also carry a search index, as initTable adds one before
        // setting the key.
        if (!table.hasSearchIndex(table.getColumnIndex("mobileNumber"))) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Index not defined for field 'mobileNumber' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("email")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'email' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("email") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'email' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.emailIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'email' is required. Either set @Required to field 'email' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("firstInviteDate")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'firstInviteDate' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("firstInviteDate") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'long' for field 'firstInviteDate' in existing Realm file.");
        }
        // Integer fields are read into primitives, so the reverse rule applies: a nullable integer
        // column fails.
        if (table.isColumnNullable(columnInfo.firstInviteDateIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'firstInviteDate' does support null values in the existing Realm file. Use corresponding boxed type for field 'firstInviteDate' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("secondInviteDate")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'secondInviteDate' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("secondInviteDate") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'long' for field 'secondInviteDate' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.secondInviteDateIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'secondInviteDate' does support null values in the existing Realm file. Use corresponding boxed type for field 'secondInviteDate' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("finalInviteDate")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'finalInviteDate' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("finalInviteDate") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'long' for field 'finalInviteDate' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.finalInviteDateIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'finalInviteDate' does support null values in the existing Realm file. Use corresponding boxed type for field 'finalInviteDate' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("skill")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'skill' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("skill") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'skill' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.skillIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'skill' is required. Either set @Required to field 'skill' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("firstPhotoUrl")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'firstPhotoUrl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("firstPhotoUrl") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'firstPhotoUrl' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.firstPhotoUrlIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'firstPhotoUrl' is required. Either set @Required to field 'firstPhotoUrl' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("secondPhotoUrl")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'secondPhotoUrl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("secondPhotoUrl") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'secondPhotoUrl' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.secondPhotoUrlIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'secondPhotoUrl' is required. Either set @Required to field 'secondPhotoUrl' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("isUploaded")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'isUploaded' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isUploaded") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'isUploaded' in existing Realm file.");
        }
        // isUploaded and isPresent are stored as INTEGER like the date fields and must also be
        // non-nullable.
        if (table.isColumnNullable(columnInfo.isUploadedIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'isUploaded' does support null values in the existing Realm file. Use corresponding boxed type for field 'isUploaded' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("isPresent")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'isPresent' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isPresent") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'isPresent' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.isPresentIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'isPresent' does support null values in the existing Realm file. Use corresponding boxed type for field 'isPresent' or migrate using RealmObjectSchema.setNullable().");
        }
        // Reaching this point means every check passed; the caller gets the index set used by all
        // proxies of this table.
        return columnInfo;
    }

    /**
     * Same table name initTable and validateTable use; keep all three identical or lookups will
     * miss the table.
     */
    public static String getTableName() {
        return "class_DetailModel";
    }

    /**
     * Returns the shared unmodifiable list, not a copy.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Builds or updates a managed DetailModel from a JSONObject. With update set, an existing row
     * with the same mobileNumber is reused; otherwise a new object is created keyed by the JSON
     * value. Then each field present in the JSON is written, and fields absent from the JSON are
     * left as they were.
     */
    @SuppressWarnings("cast")
    public static DetailModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        DetailModel obj = null;
        // Update path: find a row whose primary key matches the JSON mobileNumber before deciding
        // whether to create one.
        if (update) {
            Table table = realm.getTable(DetailModel.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex;
            // org.json's isNull is true both for an explicit JSON null and for a missing key, so a
            // JSON object without mobileNumber searches for the row whose key is null.
            if (json.isNull("mobileNumber")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("mobileNumber"));
            }
            // -1 means no row has this key; obj stays null and the create branch below runs
            // instead.
            if (rowIndex != -1L) {
                // Binds a fresh proxy to the found row by setting the Realm and then the row on
                // its ProxyState; the accessors below need both.
                obj = new io.realm.DetailModelRealmProxy(realm.schema.getColumnInfo(DetailModel.class));
                ((RealmObjectProxy) obj).realmGet$proxyState().setRealm$realm(realm);
                ((RealmObjectProxy) obj).realmGet$proxyState().setRow$realm(table.getUncheckedRow(rowIndex));
            }
        }
        // Reached when update is false or no matching row exists.
        if (obj == null) {
            // Here has and isNull are tested separately: a key present with a null value creates
            // an object with a null primary key, while a missing key takes the no-key createObject
            // call.
            if (json.has("mobileNumber")) {
                if (json.isNull("mobileNumber")) {
                    obj = (io.realm.DetailModelRealmProxy) realm.createObject(DetailModel.class, null);
                } else {
                    obj = (io.realm.DetailModelRealmProxy) realm.createObject(DetailModel.class, json.getString("mobileNumber"));
                }
            } else {
                obj = (io.realm.DetailModelRealmProxy) realm.createObject(DetailModel.class);
            }
        }
        // Each field follows the same rule: absent key means no write, JSON null clears the cell,
        // anything else is stored through the proxy setter.
        if (json.has("city")) {
            if (json.isNull("city")) {
                ((DetailModelRealmProxyInterface) obj).realmSet$city(null);
            } else {
                ((DetailModelRealmProxyInterface) obj).realmSet$city((String) json.getString("city"));
            }
        }
        if (json.has("pCode")) {
            if (json.isNull("pCode")) {
                ((DetailModelRealmProxyInterface) obj).realmSet$pCode(null);
            } else {
                ((DetailModelRealmProxyInterface) obj).realmSet$pCode((String) json.getString("pCode"));
            }
        }
        if (json.has("firstName")) {
            if (json.isNull("firstName")) {
                ((DetailModelRealmProxyInterface) obj).realmSet$firstName(null);
            } else {
                ((DetailModelRealmProxyInterface) obj).realmSet$firstName((String) json.getString("firstName"));
            }
        }
        if (json.has("lastName")) {
            if (json.isNull("lastName")) {
                ((DetailModelRealmProxyInterface) obj).realmSet$lastName(null);
            } else {
                ((DetailModelRealmProxyInterface) obj).realmSet$lastName((String) json.getString("lastName"));
            }
        }
        // mobileNumber is written again after the row was found or created with it, storing the
        // same value that located the row.
        if (json.has("mobileNumber")) {
            if (json.isNull("mobileNumber")) {
                ((DetailModelRealmProxyInterface) obj).realmSet$mobileNumber(null);
            } else {
                ((DetailModelRealmProxyInterface) obj).realmSet$mobileNumber((String) json.getString("mobileNumber"));
            }
        }
        if (json.has("email")) {
            if (json.isNull("email")) {
                ((DetailModelRealmProxyInterface) obj).realmSet$email(null);
            } else {
                ((DetailModelRealmProxyInterface) obj).realmSet$email((String) json.getString("email"));
            }
        }
        // A null for a primitive field throws IllegalArgumentException; by then the object exists
        // and earlier fields are already written, so the caller's transaction decides what is
        // kept.
        if (json.has("firstInviteDate")) {
            if (json.isNull("firstInviteDate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field firstInviteDate to null.");
            } else {
                ((DetailModelRealmProxyInterface) obj).realmSet$firstInviteDate((long) json.getLong("firstInviteDate"));
            }
        }
        // getLong throws JSONException if the value cannot be read as a number, which the method
        // declares to its caller.
        if (json.has("secondInviteDate")) {
            if (json.isNull("secondInviteDate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field secondInviteDate to null.");
            } else {
                ((DetailModelRealmProxyInterface) obj).realmSet$secondInviteDate((long) json.getLong("secondInviteDate"));
            }
        }
        if (json.has("finalInviteDate")) {
            if (json.isNull("finalInviteDate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field finalInviteDate to null.");
            } else {
                ((DetailModelRealmProxyInterface) obj).realmSet$finalInviteDate((long) json.getLong("finalInviteDate"));
            }
        }
        if (json.has("skill")) {
            if (json.isNull("skill")) {
                ((DetailModelRealmProxyInterface) obj).realmSet$skill(null);
            } else {
                ((DetailModelRealmProxyInterface) obj).realmSet$skill((String) json.getString("skill"));
            }
        }
        if (json.has("firstPhotoUrl")) {
            if (json.isNull("firstPhotoUrl")) {
                ((DetailModelRealmProxyInterface) obj).realmSet$firstPhotoUrl(null);
            } else {
                ((DetailModelRealmProxyInterface) obj).realmSet$firstPhotoUrl((String) json.getString("firstPhotoUrl"));
            }
        }
        if (json.has("secondPhotoUrl")) {
            if (json.isNull("secondPhotoUrl")) {
                ((DetailModelRealmProxyInterface) obj).realmSet$secondPhotoUrl(null);
            } else {
                ((DetailModelRealmProxyInterface) obj).realmSet$secondPhotoUrl((String) json.getString("secondPhotoUrl"));
            }
        }
        // isUploaded is read with getInt and cast to int; null is rejected as for the date fields.
        if (json.has("isUploaded")) {
            if (json.isNull("isUploaded")) {
                throw new IllegalArgumentException("Trying to set non-nullable field isUploaded to null.");
            } else {
                ((DetailModelRealmProxyInterface) obj).realmSet$isUploaded((int) json.getInt("isUploaded"));
            }
        }
        // isPresent follows the same rules as isUploaded: JSON null throws, otherwise the int is
        // stored.
        if (json.has("isPresent")) {
            if (json.isNull("isPresent")) {
                throw new IllegalArgumentException("Trying to set non-nullable field isPresent to null.");
            } else {
                ((DetailModelRealmProxyInterface) obj).realmSet$isPresent((int) json.getInt("isPresent"));
            }
        }
        // Returns the bound proxy whether it came from the update lookup or was newly created.
        return obj;
    }

    /**
     * Creates a managed object first, then reads one JSON object from the stream and writes each
     * known field as its name appears. No primary key lookup is done on this path, so it never
     * updates an existing row.
     */
    public static DetailModel createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        DetailModel obj = realm.createObject(DetailModel.class);
        // The stream must be positioned at the start of an object; beginObject throws otherwise.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("city")) {
                // A JSON null is consumed with skipValue so the reader moves past it, then the
                // field is cleared.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DetailModelRealmProxyInterface) obj).realmSet$city(null);
                } else {
                    ((DetailModelRealmProxyInterface) obj).realmSet$city((String) reader.nextString());
                }
            } else if (name.equals("pCode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DetailModelRealmProxyInterface) obj).realmSet$pCode(null);
                } else {
                    ((DetailModelRealmProxyInterface) obj).realmSet$pCode((String) reader.nextString());
                }
            } else if (name.equals("firstName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DetailModelRealmProxyInterface) obj).realmSet$firstName(null);
                } else {
                    ((DetailModelRealmProxyInterface) obj).realmSet$firstName((String) reader.nextString());
                }
            } else if (name.equals("lastName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DetailModelRealmProxyInterface) obj).realmSet$lastName(null);
                } else {
                    ((DetailModelRealmProxyInterface) obj).realmSet$lastName((String) reader.nextString());
                }
            } else if (name.equals("mobileNumber")) {
                // mobileNumber from the stream is stored through the ordinary setter after the
                // object already exists.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DetailModelRealmProxyInterface) obj).realmSet$mobileNumber(null);
                } else {
                    ((DetailModelRealmProxyInterface) obj).realmSet$mobileNumber((String) reader.nextString());
                }
            } else if (name.equals("email")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DetailModelRealmProxyInterface) obj).realmSet$email(null);
                } else {
                    ((DetailModelRealmProxyInterface) obj).realmSet$email((String) reader.nextString());
                }
            } else if (name.equals("firstInviteDate")) {
                // The null token is consumed before throwing, leaving the reader past that value;
                // fields read earlier stay set on the object.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field firstInviteDate to null.");
                } else {
                    ((DetailModelRealmProxyInterface) obj).realmSet$firstInviteDate((long) reader.nextLong());
                }
            } else if (name.equals("secondInviteDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field secondInviteDate to null.");
                } else {
                    ((DetailModelRealmProxyInterface) obj).realmSet$secondInviteDate((long) reader.nextLong());
                }
            } else if (name.equals("finalInviteDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field finalInviteDate to null.");
                } else {
                    ((DetailModelRealmProxyInterface) obj).realmSet$finalInviteDate((long) reader.nextLong());
                }
            } else if (name.equals("skill")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DetailModelRealmProxyInterface) obj).realmSet$skill(null);
                } else {
                    ((DetailModelRealmProxyInterface) obj).realmSet$skill((String) reader.nextString());
                }
            } else if (name.equals("firstPhotoUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DetailModelRealmProxyInterface) obj).realmSet$firstPhotoUrl(null);
                } else {
                    ((DetailModelRealmProxyInterface) obj).realmSet$firstPhotoUrl((String) reader.nextString());
                }
            } else if (name.equals("secondPhotoUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DetailModelRealmProxyInterface) obj).realmSet$secondPhotoUrl(null);
                } else {
                    ((DetailModelRealmProxyInterface) obj).realmSet$secondPhotoUrl((String) reader.nextString());
                }
            } else if (name.equals("isUploaded")) {
                // nextInt fails if the token is not a number that fits in an int.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field isUploaded to null.");
                } else {
                    ((DetailModelRealmProxyInterface) obj).realmSet$isUploaded((int) reader.nextInt());
                }
            } else if (name.equals("isPresent")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field isPresent to null.");
                } else {
                    ((DetailModelRealmProxyInterface) obj).realmSet$isPresent((int) reader.nextInt());
                }
            } else {
                // Names not matching any field are skipped along with their whole value, including
                // nested objects or arrays.
                reader.skipValue();
            }
        }
        // Consumes the closing brace; the reader must have reached it, which the hasNext loop
        // ensures.
        reader.endObject();
        return obj;
    }

    /**
     * Returns a managed DetailModel for any input: objects already in this Realm file come back
     * unchanged, objects already handled in this call chain come from the cache, and otherwise,
     * with update set and an existing row for the primary key, that row is overwritten; if not, a
     * new row is copied in.
     */
    public static DetailModel copyOrUpdate(Realm realm, DetailModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Objects bound to a Realm on another thread are refused before anything is written.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // An object already managed by a Realm at the same file path needs no copying and is
        // returned as given.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        // The cache maps each source object to the managed object made for it, so a source seen
        // twice in one operation yields one row.
        final RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DetailModel) cachedRealmObject;
        } else {
            DetailModel realmObject = null;
            boolean canUpdate = update;
            // canUpdate starts as the caller's flag and is cleared below when no row has the key,
            // so one branch at the end picks update or copy.
            if (canUpdate) {
                Table table = realm.getTable(DetailModel.class);
                long pkColumnIndex = table.getPrimaryKey();
                String value = ((DetailModelRealmProxyInterface) object).realmGet$mobileNumber();
                long rowIndex;
                // A null key is matched with findFirstNull, so a source without mobileNumber
                // updates the row whose key is null if one exists.
                if (value == null) {
                    rowIndex = table.findFirstNull(pkColumnIndex);
                } else {
                    rowIndex = table.findFirstString(pkColumnIndex, value);
                }
                if (rowIndex != -1L) {
                    realmObject = new io.realm.DetailModelRealmProxy(realm.schema.getColumnInfo(DetailModel.class));
                    ((RealmObjectProxy) realmObject).realmGet$proxyState().setRealm$realm(realm);
                    ((RealmObjectProxy) realmObject).realmGet$proxyState().setRow$realm(table.getUncheckedRow(rowIndex));
                    // The new proxy is cached before update runs, so later lookups of the same
                    // source return this object.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } else {
                    // No matching row: fall back to creating one even though update was requested.
                    canUpdate = false;
                }
            }

            if (canUpdate) {
                return update(realm, realmObject, object, cache);
            } else {
                return copy(realm, object, update, cache);
            }
        }
    }

    /**
     * Creates a managed object keyed by the source's mobileNumber and copies every field across,
     * including the key again. Repeated sources are served from the cache.
     */
    public static DetailModel copy(Realm realm, DetailModel newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        final RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DetailModel) cachedRealmObject;
        } else {
            DetailModel realmObject = realm.createObject(DetailModel.class, ((DetailModelRealmProxyInterface) newObject).realmGet$mobileNumber());
            // Cached before the fields are copied, so the entry exists as soon as the row is
            // created.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((DetailModelRealmProxyInterface) realmObject).realmSet$city(((DetailModelRealmProxyInterface) newObject).realmGet$city());
            ((DetailModelRealmProxyInterface) realmObject).realmSet$pCode(((DetailModelRealmProxyInterface) newObject).realmGet$pCode());
            ((DetailModelRealmProxyInterface) realmObject).realmSet$firstName(((DetailModelRealmProxyInterface) newObject).realmGet$firstName());
            ((DetailModelRealmProxyInterface) realmObject).realmSet$lastName(((DetailModelRealmProxyInterface) newObject).realmGet$lastName());
            ((DetailModelRealmProxyInterface) realmObject).realmSet$mobileNumber(((DetailModelRealmProxyInterface) newObject).realmGet$mobileNumber());
            ((DetailModelRealmProxyInterface) realmObject).realmSet$email(((DetailModelRealmProxyInterface) newObject).realmGet$email());
            ((DetailModelRealmProxyInterface) realmObject).realmSet$firstInviteDate(((DetailModelRealmProxyInterface) newObject).realmGet$firstInviteDate());
            ((DetailModelRealmProxyInterface) realmObject).realmSet$secondInviteDate(((DetailModelRealmProxyInterface) newObject).realmGet$secondInviteDate());
            ((DetailModelRealmProxyInterface) realmObject).realmSet$finalInviteDate(((DetailModelRealmProxyInterface) newObject).realmGet$finalInviteDate());
            ((DetailModelRealmProxyInterface) realmObject).realmSet$skill(((DetailModelRealmProxyInterface) newObject).realmGet$skill());
            ((DetailModelRealmProxyInterface) realmObject).realmSet$firstPhotoUrl(((DetailModelRealmProxyInterface) newObject).realmGet$firstPhotoUrl());
            ((DetailModelRealmProxyInterface) realmObject).realmSet$secondPhotoUrl(((DetailModelRealmProxyInterface) newObject).realmGet$secondPhotoUrl());
            ((DetailModelRealmProxyInterface) realmObject).realmSet$isUploaded(((DetailModelRealmProxyInterface) newObject).realmGet$isUploaded());
            ((DetailModelRealmProxyInterface) realmObject).realmSet$isPresent(((DetailModelRealmProxyInterface) newObject).realmGet$isPresent());
            // The returned object is the managed copy; the source object is not changed.
            return realmObject;
        }
    }

    /**
     * Adds one new row for object and writes its fields straight into the table by native pointer,
     * without building a proxy and without checking whether the primary key is already present.
     * Returns the new row index.
     */
    public static long insert(Realm realm, DetailModel object, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(DetailModel.class);
        long tableNativePtr = table.getNativeTablePointer();
        DetailModelColumnInfo columnInfo = (DetailModelColumnInfo) realm.schema.getColumnInfo(DetailModel.class);
        // Appends one empty row and returns its index, which every write below uses.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
        // The row index is cached for the source object before the fields are written.
        cache.put(object, rowIndex);
        String realmGet$city = ((DetailModelRealmProxyInterface) object).realmGet$city();
        // Null strings are skipped, so the fresh row keeps its column default instead of an
        // explicit null.
        if (realmGet$city != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cityIndex, rowIndex, realmGet$city);
        }
        String realmGet$pCode = ((DetailModelRealmProxyInterface) object).realmGet$pCode();
        if (realmGet$pCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pCodeIndex, rowIndex, realmGet$pCode);
        }
        String realmGet$firstName = ((DetailModelRealmProxyInterface) object).realmGet$firstName();
        if (realmGet$firstName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firstNameIndex, rowIndex, realmGet$firstName);
        }
        String realmGet$lastName = ((DetailModelRealmProxyInterface) object).realmGet$lastName();
        if (realmGet$lastName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastNameIndex, rowIndex, realmGet$lastName);
        }
        String realmGet$mobileNumber = ((DetailModelRealmProxyInterface) object).realmGet$mobileNumber();
        if (realmGet$mobileNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mobileNumberIndex, rowIndex, realmGet$mobileNumber);
        }
        String realmGet$email = ((DetailModelRealmProxyInterface) object).realmGet$email();
        if (realmGet$email != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailIndex, rowIndex, realmGet$email);
        }
        // Primitive fields have no null case and are always written.
        Table.nativeSetLong(tableNativePtr, columnInfo.firstInviteDateIndex, rowIndex, ((DetailModelRealmProxyInterface) object).realmGet$firstInviteDate());
        Table.nativeSetLong(tableNativePtr, columnInfo.secondInviteDateIndex, rowIndex, ((DetailModelRealmProxyInterface) object).realmGet$secondInviteDate());
        Table.nativeSetLong(tableNativePtr, columnInfo.finalInviteDateIndex, rowIndex, ((DetailModelRealmProxyInterface) object).realmGet$finalInviteDate());
        String realmGet$skill = ((DetailModelRealmProxyInterface) object).realmGet$skill();
        if (realmGet$skill != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.skillIndex, rowIndex, realmGet$skill);
        }
        String realmGet$firstPhotoUrl = ((DetailModelRealmProxyInterface) object).realmGet$firstPhotoUrl();
        if (realmGet$firstPhotoUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firstPhotoUrlIndex, rowIndex, realmGet$firstPhotoUrl);
        }
        String realmGet$secondPhotoUrl = ((DetailModelRealmProxyInterface) object).realmGet$secondPhotoUrl();
        if (realmGet$secondPhotoUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.secondPhotoUrlIndex, rowIndex, realmGet$secondPhotoUrl);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.isUploadedIndex, rowIndex, ((DetailModelRealmProxyInterface) object).realmGet$isUploaded());
        Table.nativeSetLong(tableNativePtr, columnInfo.isPresentIndex, rowIndex, ((DetailModelRealmProxyInterface) object).realmGet$isPresent());
        // Row index of the inserted row, the same value stored in the cache.
        return rowIndex;
    }

    /**
     * Inserts every object from the iterator that is not already in the cache, one new row each,
     * using the same per-field rules as the single-object insert. The table, pointer and column
     * info are fetched once for the whole loop.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(DetailModel.class);
        long tableNativePtr = table.getNativeTablePointer();
        DetailModelColumnInfo columnInfo = (DetailModelColumnInfo) realm.schema.getColumnInfo(DetailModel.class);
        DetailModel object = null;
        while (objects.hasNext()) {
            object = (DetailModel) objects.next();
            // Skipping cached objects keeps an object repeated in the iterator, or one inserted
            // earlier with the same cache, from producing a second row.
            if(!cache.containsKey(object)) {
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
                cache.put(object, rowIndex);
                String realmGet$city = ((DetailModelRealmProxyInterface) object).realmGet$city();
                if (realmGet$city != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cityIndex, rowIndex, realmGet$city);
                }
                String realmGet$pCode = ((DetailModelRealmProxyInterface) object).realmGet$pCode();
                if (realmGet$pCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.pCodeIndex, rowIndex, realmGet$pCode);
                }
                String realmGet$firstName = ((DetailModelRealmProxyInterface) object).realmGet$firstName();
                if (realmGet$firstName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.firstNameIndex, rowIndex, realmGet$firstName);
                }
                String realmGet$lastName = ((DetailModelRealmProxyInterface) object).realmGet$lastName();
                if (realmGet$lastName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastNameIndex, rowIndex, realmGet$lastName);
                }
                String realmGet$mobileNumber = ((DetailModelRealmProxyInterface) object).realmGet$mobileNumber();
                if (realmGet$mobileNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mobileNumberIndex, rowIndex, realmGet$mobileNumber);
                }
                String realmGet$email = ((DetailModelRealmProxyInterface) object).realmGet$email();
                if (realmGet$email != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.emailIndex, rowIndex, realmGet$email);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.firstInviteDateIndex, rowIndex, ((DetailModelRealmProxyInterface) object).realmGet$firstInviteDate());
                Table.nativeSetLong(tableNativePtr, columnInfo.secondInviteDateIndex, rowIndex, ((DetailModelRealmProxyInterface) object).realmGet$secondInviteDate());
                Table.nativeSetLong(tableNativePtr, columnInfo.finalInviteDateIndex, rowIndex, ((DetailModelRealmProxyInterface) object).realmGet$finalInviteDate());
                String realmGet$skill = ((DetailModelRealmProxyInterface) object).realmGet$skill();
                if (realmGet$skill != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.skillIndex, rowIndex, realmGet$skill);
                }
                String realmGet$firstPhotoUrl = ((DetailModelRealmProxyInterface) object).realmGet$firstPhotoUrl();
                if (realmGet$firstPhotoUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.firstPhotoUrlIndex, rowIndex, realmGet$firstPhotoUrl);
                }
                String realmGet$secondPhotoUrl = ((DetailModelRealmProxyInterface) object).realmGet$secondPhotoUrl();
                if (realmGet$secondPhotoUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.secondPhotoUrlIndex, rowIndex, realmGet$secondPhotoUrl);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.isUploadedIndex, rowIndex, ((DetailModelRealmProxyInterface) object).realmGet$isUploaded());
                Table.nativeSetLong(tableNativePtr, columnInfo.isPresentIndex, rowIndex, ((DetailModelRealmProxyInterface) object).realmGet$isPresent());
            }
        }
    }

    /**
     * Writes object into the row holding its primary key, adding that row if none exists, and
     * returns the row index. Unlike insert, every String field is written even when null, so stale
     * values in an existing row are cleared.
     */
    public static long insertOrUpdate(Realm realm, DetailModel object, Map<RealmModel, Long> cache) {
        long rowIndex;
        Table table = realm.getTable(DetailModel.class);
        long tableNativePtr = table.getNativeTablePointer();
        DetailModelColumnInfo columnInfo = (DetailModelColumnInfo) realm.schema.getColumnInfo(DetailModel.class);
        long pkColumnIndex = table.getPrimaryKey();
        String primaryKeyValue = ((DetailModelRealmProxyInterface) object).realmGet$mobileNumber();
        // A null key is matched with findFirstNull; other keys use the native string search on the
        // key column.
        if (primaryKeyValue == null) {
            rowIndex = table.findFirstNull(pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // No row has this key: append one and set its key, except for a null key, where the new
        // row's key cell is left as created.
        if (rowIndex == -1L) {
            rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
            if (primaryKeyValue != null) {
                Table.nativeSetString(tableNativePtr, pkColumnIndex, rowIndex, primaryKeyValue);
            }
        }
        // The cache records the row index whether the row was found or newly added.
        cache.put(object, rowIndex);
        String realmGet$city = ((DetailModelRealmProxyInterface) object).realmGet$city();
        if (realmGet$city != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cityIndex, rowIndex, realmGet$city);
        } else {
            // Explicit null write: without it, a matched row would keep its previous city when the
            // object's city is null.
            Table.nativeSetNull(tableNativePtr, columnInfo.cityIndex, rowIndex);
        }
        String realmGet$pCode = ((DetailModelRealmProxyInterface) object).realmGet$pCode();
        if (realmGet$pCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pCodeIndex, rowIndex, realmGet$pCode);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pCodeIndex, rowIndex);
        }
        String realmGet$firstName = ((DetailModelRealmProxyInterface) object).realmGet$firstName();
        if (realmGet$firstName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firstNameIndex, rowIndex, realmGet$firstName);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.firstNameIndex, rowIndex);
        }
        String realmGet$lastName = ((DetailModelRealmProxyInterface) object).realmGet$lastName();
        if (realmGet$lastName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastNameIndex, rowIndex, realmGet$lastName);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastNameIndex, rowIndex);
        }
        // The key column is written again; for a found row this stores the value it already holds.
        String realmGet$mobileNumber = ((DetailModelRealmProxyInterface) object).realmGet$mobileNumber();
        if (realmGet$mobileNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mobileNumberIndex, rowIndex, realmGet$mobileNumber);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mobileNumberIndex, rowIndex);
        }
        String realmGet$email = ((DetailModelRealmProxyInterface) object).realmGet$email();
        if (realmGet$email != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailIndex, rowIndex, realmGet$email);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.emailIndex, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.firstInviteDateIndex, rowIndex, ((DetailModelRealmProxyInterface) object).realmGet$firstInviteDate());
        Table.nativeSetLong(tableNativePtr, columnInfo.secondInviteDateIndex, rowIndex, ((DetailModelRealmProxyInterface) object).realmGet$secondInviteDate());
        Table.nativeSetLong(tableNativePtr, columnInfo.finalInviteDateIndex, rowIndex, ((DetailModelRealmProxyInterface) object).realmGet$finalInviteDate());
        String realmGet$skill = ((DetailModelRealmProxyInterface) object).realmGet$skill();
        if (realmGet$skill != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.skillIndex, rowIndex, realmGet$skill);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.skillIndex, rowIndex);
        }
        String realmGet$firstPhotoUrl = ((DetailModelRealmProxyInterface) object).realmGet$firstPhotoUrl();
        if (realmGet$firstPhotoUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firstPhotoUrlIndex, rowIndex, realmGet$firstPhotoUrl);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.firstPhotoUrlIndex, rowIndex);
        }
        String realmGet$secondPhotoUrl = ((DetailModelRealmProxyInterface) object).realmGet$secondPhotoUrl();
        if (realmGet$secondPhotoUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.secondPhotoUrlIndex, rowIndex, realmGet$secondPhotoUrl);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.secondPhotoUrlIndex, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.isUploadedIndex, rowIndex, ((DetailModelRealmProxyInterface) object).realmGet$isUploaded());
        Table.nativeSetLong(tableNativePtr, columnInfo.isPresentIndex, rowIndex, ((DetailModelRealmProxyInterface) object).realmGet$isPresent());
        // Row index of the updated or created row.
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate: for each object not already cached, find or create the row by
     * primary key and write every field, clearing nulls explicitly. The primary key column index
     * is read once before the loop.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(DetailModel.class);
        long tableNativePtr = table.getNativeTablePointer();
        DetailModelColumnInfo columnInfo = (DetailModelColumnInfo) realm.schema.getColumnInfo(DetailModel.class);
        long pkColumnIndex = table.getPrimaryKey();
        DetailModel object = null;
        while (objects.hasNext()) {
            object = (DetailModel) objects.next();
            // Cached objects are skipped, so an object listed twice is written only once.
            if(!cache.containsKey(object)) {
                long rowIndex;
                String primaryKeyValue = ((DetailModelRealmProxyInterface) object).realmGet$mobileNumber();
                if (primaryKeyValue == null) {
                    rowIndex = table.findFirstNull(pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
                    if (primaryKeyValue != null) {
                        // The key is read again from the object; it is non-null here because
                        // primaryKeyValue was checked just above.
                        Table.nativeSetString(tableNativePtr, pkColumnIndex, rowIndex, ((DetailModelRealmProxyInterface) object).realmGet$mobileNumber());
                    }
                }
                cache.put(object, rowIndex);
                String realmGet$city = ((DetailModelRealmProxyInterface) object).realmGet$city();
                if (realmGet$city != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cityIndex, rowIndex, realmGet$city);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cityIndex, rowIndex);
                }
                String realmGet$pCode = ((DetailModelRealmProxyInterface) object).realmGet$pCode();
                if (realmGet$pCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.pCodeIndex, rowIndex, realmGet$pCode);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.pCodeIndex, rowIndex);
                }
                String realmGet$firstName = ((DetailModelRealmProxyInterface) object).realmGet$firstName();
                if (realmGet$firstName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.firstNameIndex, rowIndex, realmGet$firstName);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.firstNameIndex, rowIndex);
                }
                String realmGet$lastName = ((DetailModelRealmProxyInterface) object).realmGet$lastName();
                if (realmGet$lastName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastNameIndex, rowIndex, realmGet$lastName);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastNameIndex, rowIndex);
                }
                String realmGet$mobileNumber = ((DetailModelRealmProxyInterface) object).realmGet$mobileNumber();
                if (realmGet$mobileNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mobileNumberIndex, rowIndex, realmGet$mobileNumber);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mobileNumberIndex, rowIndex);
                }
                String realmGet$email = ((DetailModelRealmProxyInterface) object).realmGet$email();
                if (realmGet$email != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.emailIndex, rowIndex, realmGet$email);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.emailIndex, rowIndex);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.firstInviteDateIndex, rowIndex, ((DetailModelRealmProxyInterface) object).realmGet$firstInviteDate());
                Table.nativeSetLong(tableNativePtr, columnInfo.secondInviteDateIndex, rowIndex, ((DetailModelRealmProxyInterface) object).realmGet$secondInviteDate());
                Table.nativeSetLong(tableNativePtr, columnInfo.finalInviteDateIndex, rowIndex, ((DetailModelRealmProxyInterface) object).realmGet$finalInviteDate());
                String realmGet$skill = ((DetailModelRealmProxyInterface) object).realmGet$skill();
                if (realmGet$skill != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.skillIndex, rowIndex, realmGet$skill);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.skillIndex, rowIndex);
                }
                String realmGet$firstPhotoUrl = ((DetailModelRealmProxyInterface) object).realmGet$firstPhotoUrl();
                if (realmGet$firstPhotoUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.firstPhotoUrlIndex, rowIndex, realmGet$firstPhotoUrl);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.firstPhotoUrlIndex, rowIndex);
                }
                String realmGet$secondPhotoUrl = ((DetailModelRealmProxyInterface) object).realmGet$secondPhotoUrl();
                if (realmGet$secondPhotoUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.secondPhotoUrlIndex, rowIndex, realmGet$secondPhotoUrl);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.secondPhotoUrlIndex, rowIndex);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.isUploadedIndex, rowIndex, ((DetailModelRealmProxyInterface) object).realmGet$isUploaded());
                Table.nativeSetLong(tableNativePtr, columnInfo.isPresentIndex, rowIndex, ((DetailModelRealmProxyInterface) object).realmGet$isPresent());
            }
        }
    }

    /**
     * Makes an unmanaged DetailModel holding the same field values as realmObject, honouring a
     * depth limit and a cache shared across one detach operation. Returns null when the depth is
     * exceeded or the input is null.
     */
    public static DetailModel createDetachedCopy(DetailModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // For example, with maxDepth 1 a call at currentDepth 2 returns null, and so does any call
        // with a null object.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        DetailModel unmanagedObject;
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Already copied at this depth or a shallower one, so the earlier copy is returned
                // without copying again.
                return (DetailModel)cachedObject.object;
            }
            // Found before only at a deeper level: the same instance is reused, its minDepth
            // lowered, and its fields copied again below. For example, minDepth 3 and currentDepth
            // 1 gives 1 >= 3 false, so minDepth becomes 1.
            unmanagedObject = (DetailModel)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            // A plain DetailModel, not a proxy, so its setters store values in ordinary fields,
            // with no Realm involved.
            unmanagedObject = new DetailModel();
            // Cached with the depth at which it was first made, which the minDepth test above
            // compares against.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((DetailModelRealmProxyInterface) unmanagedObject).realmSet$city(((DetailModelRealmProxyInterface) realmObject).realmGet$city());
        ((DetailModelRealmProxyInterface) unmanagedObject).realmSet$pCode(((DetailModelRealmProxyInterface) realmObject).realmGet$pCode());
        ((DetailModelRealmProxyInterface) unmanagedObject).realmSet$firstName(((DetailModelRealmProxyInterface) realmObject).realmGet$firstName());
        ((DetailModelRealmProxyInterface) unmanagedObject).realmSet$lastName(((DetailModelRealmProxyInterface) realmObject).realmGet$lastName());
        ((DetailModelRealmProxyInterface) unmanagedObject).realmSet$mobileNumber(((DetailModelRealmProxyInterface) realmObject).realmGet$mobileNumber());
        ((DetailModelRealmProxyInterface) unmanagedObject).realmSet$email(((DetailModelRealmProxyInterface) realmObject).realmGet$email());
        ((DetailModelRealmProxyInterface) unmanagedObject).realmSet$firstInviteDate(((DetailModelRealmProxyInterface) realmObject).realmGet$firstInviteDate());
        ((DetailModelRealmProxyInterface) unmanagedObject).realmSet$secondInviteDate(((DetailModelRealmProxyInterface) realmObject).realmGet$secondInviteDate());
        ((DetailModelRealmProxyInterface) unmanagedObject).realmSet$finalInviteDate(((DetailModelRealmProxyInterface) realmObject).realmGet$finalInviteDate());
        ((DetailModelRealmProxyInterface) unmanagedObject).realmSet$skill(((DetailModelRealmProxyInterface) realmObject).realmGet$skill());
        ((DetailModelRealmProxyInterface) unmanagedObject).realmSet$firstPhotoUrl(((DetailModelRealmProxyInterface) realmObject).realmGet$firstPhotoUrl());
        ((DetailModelRealmProxyInterface) unmanagedObject).realmSet$secondPhotoUrl(((DetailModelRealmProxyInterface) realmObject).realmGet$secondPhotoUrl());
        ((DetailModelRealmProxyInterface) unmanagedObject).realmSet$isUploaded(((DetailModelRealmProxyInterface) realmObject).realmGet$isUploaded());
        ((DetailModelRealmProxyInterface) unmanagedObject).realmSet$isPresent(((DetailModelRealmProxyInterface) realmObject).realmGet$isPresent());
        // The same instance stays in the cache, so later calls for the same source return it.
        return unmanagedObject;
    }

    /**
     * Copies all fields from newObject into the managed realmObject except mobileNumber, which is
     * left alone because the row was found by that key and already holds it.
     */
    static DetailModel update(Realm realm, DetailModel realmObject, DetailModel newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((DetailModelRealmProxyInterface) realmObject).realmSet$city(((DetailModelRealmProxyInterface) newObject).realmGet$city());
        ((DetailModelRealmProxyInterface) realmObject).realmSet$pCode(((DetailModelRealmProxyInterface) newObject).realmGet$pCode());
        ((DetailModelRealmProxyInterface) realmObject).realmSet$firstName(((DetailModelRealmProxyInterface) newObject).realmGet$firstName());
        ((DetailModelRealmProxyInterface) realmObject).realmSet$lastName(((DetailModelRealmProxyInterface) newObject).realmGet$lastName());
        ((DetailModelRealmProxyInterface) realmObject).realmSet$email(((DetailModelRealmProxyInterface) newObject).realmGet$email());
        ((DetailModelRealmProxyInterface) realmObject).realmSet$firstInviteDate(((DetailModelRealmProxyInterface) newObject).realmGet$firstInviteDate());
        ((DetailModelRealmProxyInterface) realmObject).realmSet$secondInviteDate(((DetailModelRealmProxyInterface) newObject).realmGet$secondInviteDate());
        ((DetailModelRealmProxyInterface) realmObject).realmSet$finalInviteDate(((DetailModelRealmProxyInterface) newObject).realmGet$finalInviteDate());
        ((DetailModelRealmProxyInterface) realmObject).realmSet$skill(((DetailModelRealmProxyInterface) newObject).realmGet$skill());
        ((DetailModelRealmProxyInterface) realmObject).realmSet$firstPhotoUrl(((DetailModelRealmProxyInterface) newObject).realmGet$firstPhotoUrl());
        ((DetailModelRealmProxyInterface) realmObject).realmSet$secondPhotoUrl(((DetailModelRealmProxyInterface) newObject).realmGet$secondPhotoUrl());
        ((DetailModelRealmProxyInterface) realmObject).realmSet$isUploaded(((DetailModelRealmProxyInterface) newObject).realmGet$isUploaded());
        ((DetailModelRealmProxyInterface) realmObject).realmSet$isPresent(((DetailModelRealmProxyInterface) newObject).realmGet$isPresent());
        // Returns the managed object passed in, now holding the new values.
        return realmObject;
    }

    /**
     * Builds a text form listing every field as {name:value} separated by commas inside
     * "DetailModel = [" and "]". For example a row with city "A", all other Strings null and all
     * numbers 0 gives "DetailModel = [{city:A},{pCode:null},...,{isPresent:0}]".
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Tested first because the getters below read the row; an object that fails
        // RealmObject.isValid gets the fixed text instead.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DetailModel = [");
        stringBuilder.append("{city:");
        // Null strings are printed as the word null so an empty cell and a missing one read the
        // same.
        stringBuilder.append(realmGet$city() != null ? realmGet$city() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pCode:");
        stringBuilder.append(realmGet$pCode() != null ? realmGet$pCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{firstName:");
        stringBuilder.append(realmGet$firstName() != null ? realmGet$firstName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastName:");
        stringBuilder.append(realmGet$lastName() != null ? realmGet$lastName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mobileNumber:");
        stringBuilder.append(realmGet$mobileNumber() != null ? realmGet$mobileNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{email:");
        stringBuilder.append(realmGet$email() != null ? realmGet$email() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{firstInviteDate:");
        // Long and int fields are appended as decimal numbers and cannot be null.
        stringBuilder.append(realmGet$firstInviteDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{secondInviteDate:");
        stringBuilder.append(realmGet$secondInviteDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{finalInviteDate:");
        stringBuilder.append(realmGet$finalInviteDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{skill:");
        stringBuilder.append(realmGet$skill() != null ? realmGet$skill() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{firstPhotoUrl:");
        stringBuilder.append(realmGet$firstPhotoUrl() != null ? realmGet$firstPhotoUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{secondPhotoUrl:");
        stringBuilder.append(realmGet$secondPhotoUrl() != null ? realmGet$secondPhotoUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isUploaded:");
        stringBuilder.append(realmGet$isUploaded());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isPresent:");
        stringBuilder.append(realmGet$isPresent());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives Realm the state object holding this proxy's Realm and row; it is the same instance for
     * the object's whole life.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the Realm path, table name and row index in the usual 17/31 scheme, matching the
     * three values equals compares. Two proxies on the same row of the same file get the same
     * hash.
     */
    @Override
    public int hashCode() {
        @SuppressWarnings("ArrayToString")
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;

        // A null path contributes 0 rather than throwing.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits: row 5 gives 5, while row 4294967297 (2^32 + 1)
        // gives (2^32 + 1) ^ 1 = 2^32, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row index of the same table in the same
     * Realm file; field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Requires the exact same class, so a plain DetailModel is never equal to a proxy even
        // with identical values.
        if (getClass() != o.getClass()) return false;
        
        DetailModelRealmProxy aDetailModel = (DetailModelRealmProxy)o;

        @SuppressWarnings("ArrayToString")
        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aDetailModel.proxyState.getRealm$realm().getPath();
        // Null-safe comparison: two null paths count as equal, a null against a non-null does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aDetailModel.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same file and table but a different row means a different record.
        if (proxyState.getRow$realm().getIndex() != aDetailModel.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
