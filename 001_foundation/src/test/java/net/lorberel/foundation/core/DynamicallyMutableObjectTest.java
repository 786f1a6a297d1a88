/*
 * Drives DynamicallyMutableObject through a Person fixture: selector calls with perform and
 * respondsTo, reads with get through a getter or a public field, and writes with set, setNull and
 * hasMutator, which choose a setter by the value's type. The assertions pin down the order in
 * which that choice is made.
 */
package net.lorberel.foundation.core;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class DynamicallyMutableObjectTest {

    /**
     * score stores the name of the setScore overload that ran, not the value passed, so a test can
     * see which overload was picked.
     */
    public static class Person extends DynamicallyMutableObject {
        public String nickname;
        private String name;
        private int age;
        private Number weight;
        private Object score;

        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public int getAge() { return age; }
        public void setAge(int age) { this.age = age; }
        public Number getWeight() { return weight; }
        public void setWeight(Number weight) { this.weight = weight; }
        public void setScore(int score) { this.score = "int"; }
        public void setScore(Number score) { this.score = "Number"; }
        public void setScore(Object score) { this.score = "Object"; }
        public void setTag(String tag) { }
        public void setTag(Integer tag) { }
        public String greet(String who, int times) { return (who + "!").repeat(times); }
        public void fail() { throw new IllegalStateException("boom"); }
    }

    @Test
    void performCallsMethodsBySelector() {
        Person p = new Person();
        assertNull(p.perform("setName:java.lang.String", "Ann"));
        assertEquals("Ann", p.perform("getName"));
        // The boxed 2 fills greet's int parameter, so the result is Bo! twice.
        assertEquals("Bo!Bo!", p.perform("greet:java.lang.String:int", new Object[] { "Bo", 2 }));
        // The cast makes null a single argument rather than the whole argument array.
        p.perform("setName:java.lang.String", (Object) null);
        assertNull(p.getName());
        assertTrue(p.respondsTo("setAge:int"));
        // Selector parameter types must match exactly, so Integer misses setAge(int); a type name
        // that cannot be loaded gives false, not an exception.
        assertFalse(p.respondsTo("setAge:java.lang.Integer"));
        assertFalse(p.respondsTo("setAge:no.such.Type"));
    }

    @Test
    void performReportsUnknownSelectorsAndWrapsFailures() {
        Person p = new Person();
        IllegalArgumentException unknown = assertThrows(IllegalArgumentException.class, () -> p.perform("fly"));
        assertTrue(unknown.getMessage().contains("fly"));
        // The IllegalStateException thrown by fail comes back as the cause of a RuntimeException.
        RuntimeException failed = assertThrows(RuntimeException.class, () -> p.perform("fail"));
        assertInstanceOf(IllegalStateException.class, failed.getCause());
    }

    @Test
    void getReadsThroughAccessorOrPublicField() {
        Person p = new Person();
        p.setAge(7);
        p.nickname = "Al";
        assertEquals(7, p.get("age"));
        assertEquals("Al", p.get("nickname"));
        assertNull(p.get("missing"));
        assertTrue(p.hasAttribute("age"));
        assertTrue(p.hasAttribute("nickname"));
        assertFalse(p.hasAttribute("missing"));
        assertTrue(p.hasAccessor("name"));
        // A public field alone is not an accessor, and empty or null names fail before any lookup.
        assertFalse(p.hasAccessor("nickname"));
        assertFalse(p.hasAccessor(""));
        assertFalse(p.hasAccessor(null));
    }

    @Test
    void setPicksSetterByTypeThenParentThenPrimitiveThenField() {
        Person p = new Person();
        p.set("name", "Ann");
        // No setWeight(Double) exists, so the Double reaches setWeight(Number) as a parent type;
        // the Integer for age reaches setAge(int) through its primitive, and nickname, with no
        // setter, goes to its field.
        p.set("weight", 61.5d);
        p.set("age", Integer.valueOf(30));
        p.set("nickname", "Al");
        assertEquals("Ann", p.getName());
        assertEquals(61.5d, p.getWeight());
        assertEquals(30, p.getAge());
        assertEquals("Al", p.nickname);
        assertThrows(RuntimeException.class, () -> p.set("missing", "x"));
    }

    @Test
    void setPrefersTheNearestParentOverObjectAndPrimitive() {
        Person p = new Person();
        // Integer matches no setScore exactly; its parent Number wins over both the Object parent
        // and primitive int.
        p.set("score", Integer.valueOf(5));
        assertEquals("Number", p.score);
    }

    @Test
    void setNullNeedsOneNonPrimitiveSetter() {
        Person p = new Person();
        p.setName("Ann");
        p.set("name", null);
        assertNull(p.getName());
        // A null value carries no type: tag has two non-primitive setters, which is too many, and
        // nickname has none, so both calls throw.
        assertThrows(IllegalArgumentException.class, () -> p.set("tag", null));
        assertThrows(IllegalArgumentException.class, () -> p.set("nickname", null));
        p.setWeight(3);
        // setNull names the type to match, so setWeight(Number) receives null; a null type is
        // rejected.
        p.setNull("weight", Number.class);
        assertNull(p.getWeight());
        assertThrows(IllegalArgumentException.class, () -> p.setNull("weight", null));
        // Double qualifies through its parent Number, while String matches no setWeight overload.
        assertTrue(p.hasMutator("weight", Double.class));
        assertFalse(p.hasMutator("weight", String.class));
    }
}
