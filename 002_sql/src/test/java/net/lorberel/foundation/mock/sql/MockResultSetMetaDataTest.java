/*
 * Checks MockResultSetMetaData built from column specs or from bare names: the reported JDBC
 * types, type names, sizes, precision, scale and nullability, lookup of column numbers by name,
 * and rejection of empty column lists. It also checks the DBType enum's mapping from JDBC codes
 * and its grouping of types.
 */
package net.lorberel.foundation.mock.sql;

import static org.junit.jupiter.api.Assertions.*;

import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Types;

import net.lorberel.foundation.mock.sql.MockResultSetMetaData.ColSpec;
import net.lorberel.foundation.mock.sql.MockResultSetMetaData.DBType;
import net.lorberel.foundation.mock.sql.MockResultSetMetaData.DBTypeGroup;
import org.junit.jupiter.api.Test;

class MockResultSetMetaDataTest {

    @Test
    void describesColumns() throws SQLException {
        // The three ColSpec forms take a nullable flag, a display size, or a precision and scale;
        // values not given read as 0, and a column without the flag stays nullable.
        MockResultSetMetaData md = new MockResultSetMetaData(
            new ColSpec("code", DBType.SHORT, false),
            new ColSpec("title", DBType.STRING, 20),
            new ColSpec("price", DBType.DECIMAL, 10, 2));
        assertEquals(3, md.getColumnCount());
        assertEquals("title", md.getColumnName(2));
        assertEquals("title", md.getColumnLabel(2));
        assertEquals(Types.SMALLINT, md.getColumnType(1));
        // The type name is the enum constant's name, while the type code is SMALLINT.
        assertEquals("SHORT", md.getColumnTypeName(1));
        assertEquals(20, md.getColumnDisplaySize(2));
        assertEquals(0, md.getPrecision(2));
        assertEquals(10, md.getPrecision(3));
        assertEquals(2, md.getScale(3));
        assertEquals(0, md.getColumnDisplaySize(3));
        assertEquals(ResultSetMetaData.columnNoNulls, md.isNullable(1));
        assertEquals(ResultSetMetaData.columnNullable, md.isNullable(2));
    }

    @Test
    void namesBecomeNullableObjectColumns() throws SQLException {
        // Bare names become nullable JAVA_OBJECT columns. Lookup ignores case and the first match
        // wins, so id finds 1 despite ID at 3; a result of 0 means no such column, which
        // Row.get(String) turns into an SQLException.
        MockResultSetMetaData md = new MockResultSetMetaData("id", "name", "ID");
        assertEquals(Types.JAVA_OBJECT, md.getColumnType(2));
        assertEquals(ResultSetMetaData.columnNullable, md.isNullable(2));
        assertEquals(2, md.getColumnNumber("NAME"));
        assertEquals(1, md.getColumnNumber("id"));
        assertEquals(0, md.getColumnNumber("missing"));
        // Columns are numbered from 1, so 0 throws IllegalArgumentException rather than
        // SQLException.
        assertThrows(IllegalArgumentException.class, () -> md.getColumnLabel(0));
        assertThrows(IllegalArgumentException.class, () -> md.getColumnName(0));
    }

    @Test
    void rejectsNoColumns() {
        // The (String[]) cast is needed because a bare null would fit both the names constructor
        // and the ColSpec constructor.
        assertThrows(IllegalArgumentException.class, () -> new MockResultSetMetaData(new String[0]));
        assertThrows(IllegalArgumentException.class, () -> new MockResultSetMetaData((String[]) null));
        assertThrows(IllegalArgumentException.class, () -> new MockResultSetMetaData(new ColSpec[0]));
    }

    @Test
    void mapsJdbcCodesToTypes() {
        assertSame(DBType.INTEGER, DBType.valueOf(Types.INTEGER));
        assertSame(DBType.DECIMAL, DBType.valueOf(Types.NUMERIC));
        assertThrows(IllegalArgumentException.class, () -> DBType.valueOf(Types.NCHAR));
        // The enum's own valueOf matches constant names, so SHORT is found here, unlike the name
        // lookup on the DBType class.
        assertSame(DBType.SHORT, DBType.valueOf("SHORT"));
    }

    @Test
    void groupsTypes() {
        assertSame(DBTypeGroup.Other, DBType.BLOB.group);
        assertSame(DBTypeGroup.Time, DBType.TIMESTAMP.group);
        assertSame(DBTypeGroup.String, DBType.STRING.group);
        assertSame(DBTypeGroup.String, DBType.CHAR.group);
        assertSame(DBTypeGroup.Complex, DBType.OBJECT.group);
        // BIT is grouped with the numeric types.
        for (DBType t : new DBType[] { DBType.BIT, DBType.DECIMAL, DBType.FLOAT,
                DBType.DOUBLE, DBType.SHORT, DBType.INTEGER, DBType.LONG, DBType.BYTE }) {
            assertSame(DBTypeGroup.Number, t.group, t.name());
        }
    }
}
