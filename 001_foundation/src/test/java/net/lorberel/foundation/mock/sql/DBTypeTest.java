/*
 * Checks that the static types table of the DBType class agrees with the
 * MockResultSetMetaData.DBType enum: lookups by JDBC code and by SQL name, and the same order,
 * group and type code for each entry.
 */
package net.lorberel.foundation.mock.sql;

import static org.junit.jupiter.api.Assertions.*;

import java.sql.Types;

import net.lorberel.foundation.mock.sql.MockResultSetMetaData.DBTypeGroup;
import org.junit.jupiter.api.Test;

class DBTypeTest {

    @Test
    void mapsJdbcCodes() {
        assertSame(DBType.types[DBType.INTEGER], DBType.valueOf(Types.INTEGER));
        assertSame(DBType.types[DBType.DECIMAL], DBType.valueOf(Types.NUMERIC));
        assertThrows(IllegalArgumentException.class, () -> DBType.valueOf(Types.NCHAR));
    }

    @Test
    void findsBySqlName() {
        // Lookup here is by SQL name: SMALLINT finds the SHORT entry, yet SHORT itself gives null,
        // unlike the enum's valueOf.
        assertSame(DBType.types[DBType.SHORT], DBType.valueOf("SMALLINT"));
        assertNull(DBType.valueOf("SHORT"));
    }

    @Test
    void sharesGroupsWithTheEnum() {
        MockResultSetMetaData.DBType[] constants = MockResultSetMetaData.DBType.values();
        assertEquals(constants.length, DBType.types.length);
        for (int i = 0; i < constants.length; i++) {
            assertSame(constants[i].group, DBType.types[i].group, DBType.types[i].name);
            assertEquals(constants[i].sqltype, DBType.types[i].sqltype);
        }
        assertSame(DBTypeGroup.Time, DBType.types[DBType.TIMESTAMP].group);
    }
}
