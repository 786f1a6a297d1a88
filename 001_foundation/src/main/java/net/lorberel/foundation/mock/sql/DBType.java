/*
 * Maps JDBC type codes and names onto one fixed table of entries, each pairing a SQL name, a Java
 * class, a java.sql.Types code and a DBTypeGroup. The int constants are positions in the static
 * types array. valueOf(String) finds an entry by its SQL name, while valueOf(int) folds several
 * JDBC codes onto a single entry.
 */
package net.lorberel.foundation.mock.sql;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.sql.Types;

import net.lorberel.foundation.mock.sql.MockResultSetMetaData.DBTypeGroup;

/**
 * I am a typing variable for describing the type that
 * a certain JDBC type can be mapped and stored.
 */
public class DBType {

    // Public Static Objects

    public static final int BLOB = 0;
    
    /**
     * Each constant is the index of its entry in types; for example SHORT is 6 and selects the
     * SMALLINT entry backed by short.class, so the constant names and the entry names differ.
     */
    public static final int BIT = 1;
    public static final int CHAR = 2;
    public static final int DECIMAL = 3;
    public static final int FLOAT = 4;
    public static final int DOUBLE = 5;
    public static final int SHORT = 6;
    public static final int INTEGER = 7;
    public static final int LONG = 8;
    public static final int BYTE = 9;
    
    public static final int STRING = 10;
    
    public static final int TIMESTAMP = 11;
    
    public static final int OBJECT = 12;
    
    
    /**
     * The order here must follow the index constants above.
     */
    public static final DBType[] types = {
        new DBType("BLOB",byte[].class, Types.BLOB, DBTypeGroup.Other),
        new DBType("BIT",boolean.class, Types.BIT, DBTypeGroup.Number),
        new DBType("CHAR",char.class, Types.CHAR, DBTypeGroup.String),
        new DBType("DECIMAL",BigDecimal.class, Types.DECIMAL, DBTypeGroup.Number),
        new DBType("FLOAT",float.class, Types.FLOAT, DBTypeGroup.Number),
        new DBType("DOUBLE",double.class, Types.DOUBLE, DBTypeGroup.Number),
        new DBType("SMALLINT",short.class, Types.SMALLINT, DBTypeGroup.Number),
        new DBType("INTEGER",int.class, Types.INTEGER, DBTypeGroup.Number),
        new DBType("BIGINT",long.class, Types.BIGINT, DBTypeGroup.Number),
        new DBType("TINYINT",byte.class, Types.TINYINT, DBTypeGroup.Number),
        new DBType("VARCHAR",String.class, Types.VARCHAR, DBTypeGroup.String),
        new DBType("TIMESTAMP",Timestamp.class, Types.TIMESTAMP, DBTypeGroup.Time),
        new DBType("JAVA_OBJECT",Object.class, Types.JAVA_OBJECT, DBTypeGroup.Complex),
    };

    // Public Instance Variables
    
    public final Class javaClass;
    public final String name;
    public final int sqltype;
    public final DBTypeGroup group;
    
    /**
     * The constructor is private and is only called while building types, so every instance is one
     * of the thirteen table entries.
     */
    private DBType(String name, Class javaClass, int sqltype, DBTypeGroup group) {
        this.name = name;
        this.javaClass = javaClass;
        this.sqltype = sqltype;
        this.group = group;
    }
    
    // System Methods

    public static DBType valueOf(String name) {
        // The match is on the SQL name and is case-sensitive, so "SMALLINT" finds index 6, while
        // "SHORT" or a null name falls through to null.
        for (int i=0;(i < types.length);i++) {
            if (types[i].name.equals(name)) {
                return types[i];
            } 
        }
        
        return null;
    }

    public static DBType valueOf(int sqlType) {
	// Several codes share one entry, so the result's sqltype can differ from the argument; for
	// example NUMERIC and REAL both return the DECIMAL entry backed by BigDecimal.
	switch( sqlType )
	{
	    case Types.BLOB:
	    case Types.BINARY:
	    case Types.VARBINARY:
	    case Types.LONGVARBINARY:
	    // CLOB lands on the same byte[]-backed entry as the binary types.
	    case Types.CLOB:
		return types[BLOB];
		
	    case Types.BIT:
	    case Types.BOOLEAN:
		return types[BIT];
		
	    case Types.CHAR:
		return types[CHAR];

	    case Types.DECIMAL:
	    case Types.NUMERIC:
	    case Types.REAL:	
		return types[DECIMAL];
		
	    case Types.INTEGER:
		return types[INTEGER];

	    case Types.SMALLINT:
		return types[SHORT];

	    case Types.FLOAT:
		return types[FLOAT];
		
	    case Types.DOUBLE:
		return types[DOUBLE];
		
		
	    case Types.BIGINT:
		return types[LONG];
		
	    case Types.TINYINT:
		return types[BYTE];

	    case Types.LONGVARCHAR:
	    case Types.VARCHAR:
		return types[STRING];
		
	    case Types.TIME:
	    // TIME and DATE both return the Timestamp-backed entry.
	    case Types.DATE:
	    case Types.TIMESTAMP:
		return types[TIMESTAMP];

	    case Types.ARRAY:
	    case Types.JAVA_OBJECT:
	    case Types.STRUCT:
		return types[OBJECT];

	    // Unlike valueOf(String), an unmapped code throws IllegalArgumentException instead of
	    // returning null.
	    case Types.OTHER:
	    default:
		throw new IllegalArgumentException("Unsupported JDBC type");
	}
    }
    
}
