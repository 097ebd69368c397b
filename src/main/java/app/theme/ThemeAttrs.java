/*
 * Holds fixed lookup data with no behavior: int constants valued 0 to 66 (0x42), and int arrays of
 * eight-hex-digit ids that range from empty to 115 entries. Nothing in the class links one to the
 * other, so the code that uses both decides which index constant goes with which array, and an
 * index k reads element k. All fields are static and final and there are no methods, so nothing
 * has to be called first; the arrays exist once the class is initialized. No constructor is
 * declared, so Java supplies a public no-argument one, but an instance has no state of its own.
 */
package app.theme;

/**
 * Attribute id arrays for styleable resources and the attribute indices into them.
 */
public final class ThemeAttrs {
    /**
     * Each int field here is a compile-time constant, so javac copies its value into every class
     * that reads it. After changing a value, recompile those callers as well, or they keep using
     * the old number.
     */
    public static final int attrIdA = 0x00000003;

    /**
     * At 16 this index is past the end of every array below except styleableAttrsq1 (115 entries)
     * and styleableAttrsq5 (26 entries). The next longest, styleableAttrsA4, has 10 entries, so
     * its last valid position is 9, and any index of 10 or more only fits those two arrays.
     */
    public static final int attrIdA0 = 0x00000010;

    /**
     * A value of 0 selects the first element, which exists only in a non-empty array. Against one
     * of the many {} arrays below, such as styleableAttrsA, it throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final int attrIdA1 = 0x00000000;

    /**
     * This field and attrIdA5 two fields down both hold 8. Many constants in the class share a
     * value, so a number seen at run time does not tell which constant produced it.
     */
    public static final int attrIdA2 = 0x00000008;

    public static final int attrIdA3 = 0x00000004;

    public static final int attrIdA5 = 0x00000008;

    /**
     * The uppercase ...6 run starting here climbs from 44 (0x2c) to U6 at 66 (0x42), the largest
     * index in the class. Only styleableAttrsq1 is long enough for these values; for example,
     * index 44 reads its 45th entry, 0x7f040207.
     */
    public static final int attrIdA6 = 0x0000002c;

    public static final int attrIdB = 0x00000004;

    /**
     * The uppercase ...0 names from A0 to V0 step by one from 16 to 37. W0 then jumps to 39
     * (0x27), so no constant in this run holds 38.
     */
    public static final int attrIdB0 = 0x00000011;

    public static final int attrIdB1 = 0x00000001;

    public static final int attrIdB2 = 0x00000009;

    public static final int attrIdB3 = 0x00000006;

    /**
     * B4 through K4 count 0 to 9. M4 starts again at 0 and rises to U4 at 10, with 7 and 8 absent
     * from that second run, and Y4 and Z4 begin a third run at 0 and 1. The ...4 names therefore
     * form overlapping runs, not one sequence.
     */
    public static final int attrIdB4 = 0x00000000;

    public static final int attrIdB5 = 0x00000009;

    public static final int attrIdB6 = 0x0000002d;

    public static final int attrIdC = 0x00000005;

    public static final int attrIdC0 = 0x00000012;

    public static final int attrIdC2 = 0x0000000a;

    public static final int attrIdC3 = 0x00000007;

    public static final int attrIdC4 = 0x00000001;

    public static final int attrIdC5 = 0x0000000a;

    public static final int attrIdC6 = 0x0000002e;

    public static final int attrIdD = 0x00000006;

    public static final int attrIdD0 = 0x00000013;

    public static final int attrIdD2 = 0x0000000b;

    public static final int attrIdD3 = 0x00000008;

    public static final int attrIdD4 = 0x00000002;

    /**
     * C5 is 10, this one is 12 and E5 is 14. The values 11 and 13 are left out of this short run,
     * so index values are not always dense.
     */
    public static final int attrIdD5 = 0x0000000c;

    public static final int attrIdD6 = 0x0000002f;

    public static final int attrIdE = 0x00000007;

    public static final int attrIdE0 = 0x00000014;

    public static final int attrIdE1 = 0x00000000;

    public static final int attrIdE2 = 0x0000000c;

    public static final int attrIdE3 = 0x00000009;

    public static final int attrIdE4 = 0x00000003;

    public static final int attrIdE5 = 0x0000000e;

    public static final int attrIdE6 = 0x00000030;

    public static final int attrIdF = 0x00000008;

    public static final int attrIdF0 = 0x00000015;

    public static final int attrIdF2 = 0x0000000d;

    public static final int attrIdF3 = 0x0000000a;

    public static final int attrIdF4 = 0x00000004;

    public static final int attrIdF6 = 0x00000031;

    public static final int attrIdG0 = 0x00000016;

    public static final int attrIdG2 = 0x0000000e;

    public static final int attrIdG4 = 0x00000005;

    /**
     * G5 and I5 both hold 0. J5 then starts a run of 1, 2, 3 that climbs one step per letter to Z5
     * at 17 (0x11).
     */
    public static final int attrIdG5 = 0x00000000;

    public static final int attrIdG6 = 0x00000032;

    public static final int attrIdH0 = 0x00000017;

    public static final int attrIdH2 = 0x0000000f;

    public static final int attrIdH4 = 0x00000006;

    public static final int attrIdH6 = 0x00000033;

    public static final int attrIdI0 = 0x00000018;

    public static final int attrIdI2 = 0x00000010;

    public static final int attrIdI4 = 0x00000007;

    public static final int attrIdI5 = 0x00000000;

    public static final int attrIdI6 = 0x00000034;

    /**
     * The one-letter names form separate runs. A to F hold 3 to 8, J to Z start again at 0 and
     * reach 16 at Z, and lowercase n, o, p and y, z start again at 0 and 1. Sorting fields by name
     * does not sort them by value.
     */
    public static final int attrIdJ = 0x00000000;

    public static final int attrIdJ0 = 0x00000019;

    public static final int attrIdJ1 = 0x00000000;

    public static final int attrIdJ2 = 0x00000013;

    public static final int attrIdJ3 = 0x00000000;

    public static final int attrIdJ4 = 0x00000008;

    public static final int attrIdJ5 = 0x00000001;

    public static final int attrIdJ6 = 0x00000035;

    public static final int attrIdK = 0x00000001;

    public static final int attrIdK0 = 0x0000001a;

    public static final int attrIdK1 = 0x00000001;

    public static final int attrIdK2 = 0x00000014;

    public static final int attrIdK3 = 0x00000001;

    public static final int attrIdK4 = 0x00000009;

    public static final int attrIdK5 = 0x00000002;

    public static final int attrIdK6 = 0x00000036;

    public static final int attrIdL = 0x00000002;

    public static final int attrIdL0 = 0x0000001b;

    public static final int attrIdL1 = 0x00000002;

    public static final int attrIdL2 = 0x00000015;

    public static final int attrIdL5 = 0x00000003;

    public static final int attrIdL6 = 0x00000037;

    public static final int attrIdM = 0x00000003;

    public static final int attrIdM0 = 0x0000001c;

    public static final int attrIdM3 = 0x00000000;

    public static final int attrIdM4 = 0x00000000;

    public static final int attrIdM5 = 0x00000004;

    public static final int attrIdM6 = 0x00000038;

    public static final int attrIdN = 0x00000004;

    public static final int attrIdN0 = 0x0000001d;

    public static final int attrIdN2 = 0x00000000;

    public static final int attrIdN3 = 0x00000001;

    public static final int attrIdN4 = 0x00000001;

    public static final int attrIdN5 = 0x00000005;

    /**
     * M6 is 56 and this is 59, so no constant anywhere in the class holds 57 or 58. Positions 57
     * and 58 of styleableAttrsq1 have no named index.
     */
    public static final int attrIdN6 = 0x0000003b;

    public static final int attrIdO = 0x00000005;

    public static final int attrIdO0 = 0x0000001e;

    public static final int attrIdO2 = 0x00000001;

    public static final int attrIdO4 = 0x00000002;

    public static final int attrIdO5 = 0x00000006;

    public static final int attrIdO6 = 0x0000003c;

    public static final int attrIdP = 0x00000006;

    public static final int attrIdP0 = 0x0000001f;

    public static final int attrIdP2 = 0x00000002;

    public static final int attrIdP4 = 0x00000003;

    public static final int attrIdP5 = 0x00000007;

    public static final int attrIdP6 = 0x0000003d;

    public static final int attrIdQ = 0x00000007;

    public static final int attrIdQ0 = 0x00000020;

    public static final int attrIdQ3 = 0x00000000;

    public static final int attrIdQ4 = 0x00000004;

    public static final int attrIdQ5 = 0x00000008;

    public static final int attrIdQ6 = 0x0000003e;

    public static final int attrIdR = 0x00000008;

    public static final int attrIdR0 = 0x00000021;

    public static final int attrIdR2 = 0x00000001;

    public static final int attrIdR3 = 0x00000001;

    public static final int attrIdR4 = 0x00000005;

    public static final int attrIdR5 = 0x00000009;

    public static final int attrIdR6 = 0x0000003f;

    public static final int attrIdS = 0x00000009;

    public static final int attrIdS0 = 0x00000022;

    public static final int attrIdS2 = 0x00000002;

    public static final int attrIdS3 = 0x00000002;

    public static final int attrIdS4 = 0x00000006;

    public static final int attrIdS5 = 0x0000000a;

    public static final int attrIdS6 = 0x00000040;

    public static final int attrIdT = 0x0000000a;

    public static final int attrIdT0 = 0x00000023;

    public static final int attrIdT2 = 0x00000003;

    public static final int attrIdT4 = 0x00000009;

    public static final int attrIdT5 = 0x0000000b;

    public static final int attrIdT6 = 0x00000041;

    public static final int attrIdU = 0x0000000b;

    public static final int attrIdU0 = 0x00000024;

    public static final int attrIdU2 = 0x00000004;

    public static final int attrIdU3 = 0x00000000;

    public static final int attrIdU4 = 0x0000000a;

    public static final int attrIdU5 = 0x0000000c;

    public static final int attrIdU6 = 0x00000042;

    public static final int attrIdV = 0x0000000c;

    public static final int attrIdV0 = 0x00000025;

    public static final int attrIdV2 = 0x00000006;

    public static final int attrIdV3 = 0x00000001;

    public static final int attrIdV5 = 0x0000000d;

    public static final int attrIdW = 0x0000000d;

    public static final int attrIdW0 = 0x00000027;

    public static final int attrIdW2 = 0x00000007;

    public static final int attrIdW3 = 0x00000002;

    public static final int attrIdW5 = 0x0000000e;

    /**
     * The uppercase ...6 run ends at U6. W6, X6 and Y6 start over at 0, 1 and 2, while a6 to z6
     * below run from 18 (0x12) to 43 (0x2b). Together with A6 to U6, that covers every index from
     * 18 to 66 except 57 and 58.
     */
    public static final int attrIdW6 = 0x00000000;

    public static final int attrIdX = 0x0000000e;

    public static final int attrIdX0 = 0x00000028;

    public static final int attrIdX2 = 0x00000008;

    public static final int attrIdX5 = 0x0000000f;

    public static final int attrIdX6 = 0x00000001;

    public static final int attrIdY = 0x0000000f;

    public static final int attrIdY0 = 0x00000029;

    public static final int attrIdY2 = 0x00000009;

    public static final int attrIdY4 = 0x00000000;

    public static final int attrIdY5 = 0x00000010;

    public static final int attrIdY6 = 0x00000002;

    public static final int attrIdZ = 0x00000010;

    public static final int attrIdZ4 = 0x00000001;

    public static final int attrIdZ5 = 0x00000011;

    /**
     * a0 to d0 hold 17 to 20, the same values as B0 to E0 above. The lowercase ...0 run then
     * starts over at k0 = 0 and climbs to z0 = 15, with h0 at 3 sharing its value with n0.
     */
    public static final int attrIda0 = 0x00000011;

    public static final int attrIda3 = 0x00000000;

    public static final int attrIda5 = 0x00000002;

    public static final int attrIda6 = 0x00000012;

    public static final int attrIdb0 = 0x00000012;

    public static final int attrIdb1 = 0x00000000;

    public static final int attrIdb2 = 0x00000000;

    public static final int attrIdb3 = 0x00000001;

    public static final int attrIdb5 = 0x00000003;

    public static final int attrIdb6 = 0x00000013;

    public static final int attrIdc0 = 0x00000013;

    public static final int attrIdc1 = 0x00000001;

    public static final int attrIdc2 = 0x00000001;

    public static final int attrIdc3 = 0x00000002;

    public static final int attrIdc5 = 0x00000004;

    public static final int attrIdc6 = 0x00000014;

    public static final int attrIdd0 = 0x00000014;

    public static final int attrIdd1 = 0x00000002;

    public static final int attrIdd3 = 0x00000003;

    public static final int attrIdd5 = 0x00000005;

    public static final int attrIdd6 = 0x00000015;

    public static final int attrIde3 = 0x00000004;

    public static final int attrIde5 = 0x00000006;

    public static final int attrIde6 = 0x00000016;

    public static final int attrIdf1 = 0x00000000;

    public static final int attrIdf2 = 0x00000000;

    public static final int attrIdf3 = 0x00000005;

    public static final int attrIdf5 = 0x00000007;

    public static final int attrIdf6 = 0x00000017;

    public static final int attrIdg1 = 0x00000001;

    public static final int attrIdg2 = 0x00000001;

    public static final int attrIdg3 = 0x00000006;

    public static final int attrIdg5 = 0x00000008;

    public static final int attrIdg6 = 0x00000018;

    public static final int attrIdh0 = 0x00000003;

    public static final int attrIdh2 = 0x00000002;

    public static final int attrIdh3 = 0x00000007;

    public static final int attrIdh5 = 0x00000009;

    public static final int attrIdh6 = 0x00000019;

    public static final int attrIdi1 = 0x00000000;

    public static final int attrIdi2 = 0x00000003;

    public static final int attrIdi3 = 0x00000008;

    public static final int attrIdi6 = 0x0000001a;

    public static final int attrIdj1 = 0x00000001;

    public static final int attrIdj3 = 0x00000009;

    public static final int attrIdj6 = 0x0000001b;

    public static final int attrIdk0 = 0x00000000;

    public static final int attrIdk1 = 0x00000002;

    public static final int attrIdk6 = 0x0000001c;

    public static final int attrIdl0 = 0x00000001;

    public static final int attrIdl2 = 0x00000000;

    public static final int attrIdl3 = 0x00000000;

    public static final int attrIdl6 = 0x0000001d;

    public static final int attrIdm0 = 0x00000002;

    public static final int attrIdm2 = 0x00000001;

    public static final int attrIdm3 = 0x00000001;

    public static final int attrIdm6 = 0x0000001e;

    public static final int attrIdn = 0x00000000;

    public static final int attrIdn0 = 0x00000003;

    public static final int attrIdn2 = 0x00000002;

    public static final int attrIdn3 = 0x00000002;

    public static final int attrIdn6 = 0x0000001f;

    public static final int attrIdo = 0x00000001;

    public static final int attrIdo0 = 0x00000004;

    public static final int attrIdo2 = 0x00000003;

    public static final int attrIdo3 = 0x00000003;

    public static final int attrIdo6 = 0x00000020;

    public static final int attrIdp = 0x00000002;

    public static final int attrIdp0 = 0x00000005;

    public static final int attrIdp2 = 0x00000004;

    public static final int attrIdp3 = 0x00000004;

    public static final int attrIdp6 = 0x00000021;

    public static final int attrIdq0 = 0x00000006;

    public static final int attrIdq2 = 0x00000005;

    public static final int attrIdq3 = 0x00000005;

    public static final int attrIdq6 = 0x00000022;

    public static final int attrIdr0 = 0x00000007;

    public static final int attrIdr3 = 0x00000006;

    public static final int attrIdr6 = 0x00000023;

    public static final int attrIds0 = 0x00000008;

    /**
     * s2, s4 and s5 all hold 0, while s0 is 8 and s3 is 7. Sharing a letter does not make
     * constants share a value.
     */
    public static final int attrIds2 = 0x00000000;

    public static final int attrIds3 = 0x00000007;

    public static final int attrIds4 = 0x00000000;

    public static final int attrIds5 = 0x00000000;

    public static final int attrIds6 = 0x00000024;

    public static final int attrIdt0 = 0x00000009;

    public static final int attrIdt2 = 0x00000001;

    /**
     * s3 is 7 and this is 11 (0x0b), so the lowercase ...3 run skips 8 to 10. u3 at 12 ends the
     * run, and w3 starts again at 0.
     */
    public static final int attrIdt3 = 0x0000000b;

    public static final int attrIdt5 = 0x00000001;

    public static final int attrIdt6 = 0x00000025;

    public static final int attrIdu0 = 0x0000000a;

    public static final int attrIdu2 = 0x00000002;

    public static final int attrIdu3 = 0x0000000c;

    public static final int attrIdu5 = 0x00000002;

    public static final int attrIdu6 = 0x00000026;

    public static final int attrIdv0 = 0x0000000b;

    public static final int attrIdv2 = 0x00000003;

    public static final int attrIdv5 = 0x00000003;

    public static final int attrIdv6 = 0x00000027;

    public static final int attrIdw0 = 0x0000000c;

    public static final int attrIdw2 = 0x00000004;

    public static final int attrIdw3 = 0x00000000;

    public static final int attrIdw5 = 0x00000004;

    public static final int attrIdw6 = 0x00000028;

    public static final int attrIdx0 = 0x0000000d;

    public static final int attrIdx2 = 0x00000005;

    public static final int attrIdx3 = 0x00000001;

    public static final int attrIdx5 = 0x00000005;

    public static final int attrIdx6 = 0x00000029;

    public static final int attrIdy = 0x00000001;

    public static final int attrIdy0 = 0x0000000e;

    public static final int attrIdy2 = 0x00000006;

    public static final int attrIdy3 = 0x00000002;

    public static final int attrIdy4 = 0x00000000;

    public static final int attrIdy5 = 0x00000006;

    public static final int attrIdy6 = 0x0000002a;

    public static final int attrIdz = 0x00000002;

    public static final int attrIdz0 = 0x0000000f;

    public static final int attrIdz2 = 0x00000007;

    public static final int attrIdz3 = 0x00000003;

    public static final int attrIdz5 = 0x00000007;

    /**
     * z6 at 43 is the last of the index constants; the array fields follow.
     */
    public static final int attrIdz6 = 0x0000002b;

    /**
     * Unlike the ints, these arrays are not compile-time constants. Each is built once when
     * ThemeAttrs is initialized, and every reader shares that same object. A {} array has length
     * 0, so any index, including 0, throws on read, and a loop over it runs zero times.
     */
    public static final int[] styleableAttrsA = {};

    /**
     * The final keyword fixes only the reference: each element of a non-empty array here can still
     * be assigned, and every reader of the field sees the change. The single id here also sits at
     * position 0 of styleableAttrsu1 and styleableAttrsZ1U.
     */
    public static final int[] styleableAttrsB = {
        0x010100b3
    };

    public static final int[] styleableAttrsC = {
        0x0101013f
    };

    public static final int[] styleableAttrsD = {};

    /**
     * Each non-empty array lists its ids in strictly ascending order, with no repeats inside one
     * array. Inserting an id moves every later entry up one position, so any index constant aimed
     * at a later entry would then read a different id.
     */
    public static final int[] styleableAttrsE = {
        0x7f040072, 0x7f040079, 0x7f040108, 0x7f04022b, 0x7f040447,
        0x7f0404dc
    };

    public static final int[] styleableAttrsF = {
        0x7f0401cc, 0x7f040257
    };

    public static final int[] styleableAttrsG = {};

    /**
     * This array and styleableAttrsk5 hold the same six ids in the same order but are two separate
     * objects. == between them is false, java.util.Arrays.equals returns true, and writing an
     * element of one leaves the other unchanged.
     */
    public static final int[] styleableAttrsH = {
        0x0101011c, 0x01010194, 0x01010195, 0x01010196, 0x0101030c, 0x0101030d
    };

    /**
     * 0x01010199 is at position 1 here but at position 0 in styleableAttrsJ and styleableAttrsl5.
     * The index for one id therefore depends on which array is read.
     */
    public static final int[] styleableAttrsI = {
        0x010100d0, 0x01010199
    };

    public static final int[] styleableAttrsJ = {
        0x01010199, 0x01010449, 0x0101044a, 0x0101044b
    };

    public static final int[] styleableAttrsK = {};

    public static final int[] styleableAttrsL = {
        0x7f040430, 0x7f040431, 0x7f040435, 0x7f040436
    };

    public static final int[] styleableAttrsM = {
        0x7f0402d2, 0x7f0402d3, 0x7f0402d4
    };

    public static final int[] styleableAttrsQ = {};

    public static final int[] styleableAttrsR = {
        0x01010119, 0x7f040427, 0x7f0404cc, 0x7f0404cd
    };

    public static final int[] styleableAttrsS = {
        0x01010142, 0x7f0404c8, 0x7f0404c9, 0x7f0404ca
    };

    /**
     * With seven entries, the valid indices are 0 to 6. A constant such as attrIdA5 (8) or
     * attrIdA0 (16) would fall outside this array.
     */
    public static final int[] styleableAttrsT = {
        0x01010034, 0x0101016d, 0x0101016e, 0x0101016f, 0x01010170, 0x01010392,
        0x01010393
    };

    public static final int[] styleableAttrsU = {};

    public static final int[] styleableAttrsV = {};

    public static final int[] styleableAttrsW = {};

    public static final int[] styleableAttrsX = {};

    public static final int[] styleableAttrsGU = {};

    public static final int[] styleableAttrsHU = {
        0x01010140, 0x7f040263
    };

    public static final int[] styleableAttrsIU = {};

    public static final int[] styleableAttrse0 = {
        0x7f04005c
    };

    public static final int[] styleableAttrsf0 = {
        0x7f0403c9, 0x7f0403ff
    };

    public static final int[] styleableAttrsg0 = {};

    public static final int[] styleableAttrsi0 = {
        0x01010108, 0x7f0400cf, 0x7f0400d0, 0x7f0400d1
    };

    public static final int[] styleableAttrsj0 = {};

    public static final int[] styleableAttrsZ0 = {
        0x7f0400d4, 0x7f0400e9, 0x7f0400ea, 0x7f0400eb, 0x7f0403f1, 0x7f040410,
        0x7f040412
    };

    public static final int[] styleableAttrsa1 = {
        0x7f040253, 0x7f040255, 0x7f040256
    };

    public static final int[] styleableAttrse1 = {
        0x7f0400fd, 0x7f040100
    };

    public static final int[] styleableAttrsh1 = {
        0x7f0400fe, 0x7f04030f, 0x7f0403f2
    };

    public static final int[] styleableAttrsl1 = {};

    public static final int[] styleableAttrsm1 = {
        0x7f04028d, 0x7f04028e
    };

    /**
     * 0x010101a5 is at position 0 here and in styleableAttrsP1, but at position 2 in
     * styleableAttrsi4. 0x0101031f is at 1 here and in styleableAttrsq4.
     */
    public static final int[] styleableAttrsn1 = {
        0x010101a5, 0x0101031f, 0x01010647, 0x7f04005d, 0x7f040280
    };

    public static final int[] styleableAttrso1 = {
        0x01010107, 0x7f0400ae, 0x7f0400b8, 0x7f0400b9
    };

    public static final int[] styleableAttrsp1 = {};

    /**
     * At 115 entries this is the longest array and the only one that can take indices from 26 up
     * to the class maximum of 66. Positions 0 to 24 hold the ids that begin 0x0101, so index 25
     * reads 0x7f040084 and index 66 reads 0x7f04029b.
     */
    public static final int[] styleableAttrsq1 = {
        0x010100c4, 0x010100d5, 0x010100d6, 0x010100d7, 0x010100d8, 0x010100d9,
        0x010100dc, 0x010100f4, 0x010100f5, 0x010100f6, 0x010100f7, 0x010100f8,
        0x010100f9, 0x010100fa, 0x0101011f, 0x01010120, 0x0101013f, 0x01010140,
        0x010103b3, 0x010103b4, 0x010103b5, 0x010103b6, 0x01010440, 0x0101053b,
        0x0101053c, 0x7f040084, 0x7f040085, 0x7f040086, 0x7f0400cd, 0x7f0400f5,
        0x7f0400f6, 0x7f0400f7, 0x7f0400f8, 0x7f0400f9, 0x7f040142, 0x7f040145,
        0x7f040146, 0x7f040200, 0x7f040201, 0x7f040202, 0x7f040203, 0x7f040204,
        0x7f040205, 0x7f040206, 0x7f040207, 0x7f040208, 0x7f040209, 0x7f04020a,
        0x7f04020b, 0x7f04020c, 0x7f04020e, 0x7f04020f, 0x7f040210, 0x7f040211,
        0x7f040212, 0x7f040227, 0x7f040287, 0x7f040292, 0x7f040293, 0x7f040294,
        0x7f040295, 0x7f040296, 0x7f040297, 0x7f040298, 0x7f040299, 0x7f04029a,
        0x7f04029b, 0x7f04029c, 0x7f04029d, 0x7f04029e, 0x7f04029f, 0x7f0402a0,
        0x7f0402a1, 0x7f0402a2, 0x7f0402a3, 0x7f0402a4, 0x7f0402a5, 0x7f0402a6,
        0x7f0402a7, 0x7f0402a8, 0x7f0402a9, 0x7f0402aa, 0x7f0402ab, 0x7f0402ac,
        0x7f0402ad, 0x7f0402ae, 0x7f0402af, 0x7f0402b0, 0x7f0402b1, 0x7f0402b2,
        0x7f0402b3, 0x7f0402b4, 0x7f0402b5, 0x7f0402b6, 0x7f0402b7, 0x7f0402b8,
        0x7f0402b9, 0x7f0402ba, 0x7f0402bb, 0x7f0402bc, 0x7f0402bd, 0x7f0402be,
        0x7f0402bf, 0x7f0402c1, 0x7f0402c2, 0x7f0402c3, 0x7f0402c4, 0x7f0402c5,
        0x7f0402c6, 0x7f0402c7, 0x7f0402c8, 0x7f0402c9, 0x7f0402cd, 0x7f0402ce,
        0x7f0402d5
    };

    public static final int[] styleableAttrsr1 = {
        0x7f040148, 0x7f0403ab
    };

    public static final int[] styleableAttrss1 = {};

    public static final int[] styleableAttrst1 = {
        0x7f04027f, 0x7f040438
    };

    public static final int[] styleableAttrsu1 = {
        0x010100b3, 0x7f04028a, 0x7f04028b, 0x7f04028c, 0x7f0402c0, 0x7f0402cb,
        0x7f0402cc
    };

    public static final int[] styleableAttrsv1 = {};

    public static final int[] styleableAttrsw1 = {};

    public static final int[] styleableAttrsx1 = {
        0x7f0401b0
    };

    /**
     * 0x7f0401b0 is at position 1 here, while styleableAttrsx1 holds it alone at position 0.
     */
    public static final int[] styleableAttrsy1 = {
        0x7f04010b, 0x7f0401b0, 0x7f0401d7, 0x7f040231, 0x7f040405, 0x7f04040a
    };

    public static final int[] styleableAttrsz1 = {
        0x7f040087, 0x7f040088
    };

    public static final int[] styleableAttrsC1 = {};

    /**
     * This single id is also the first of the two in styleableAttrsz1, so index 0 reads the same
     * value from either array, while index 1 is valid only for styleableAttrsz1.
     */
    public static final int[] styleableAttrsD1 = {
        0x7f040087
    };

    public static final int[] styleableAttrsF1 = {
        0x7f040274, 0x7f0402da
    };

    public static final int[] styleableAttrsG1 = {
        0x7f040215, 0x7f040216, 0x7f040217, 0x7f040218, 0x7f040219, 0x7f04021a,
        0x7f04021b
    };

    public static final int[] styleableAttrsH1 = {};

    public static final int[] styleableAttrsI1 = {
        0x01010109, 0x01010200, 0x7f040220
    };

    public static final int[] styleableAttrsM1U = {
        0x01010003, 0x010100d0, 0x010100d1
    };

    /**
     * This array is styleableAttrsM1U without 0x010100d0, so 0x010100d1 is at position 2 there and
     * at position 1 here.
     */
    public static final int[] styleableAttrsN1 = {
        0x01010003, 0x010100d1
    };

    public static final int[] styleableAttrsO1 = {};

    public static final int[] styleableAttrsP1 = {
        0x010101a5, 0x01010514
    };

    public static final int[] styleableAttrsQ1U = {};

    public static final int[] styleableAttrsR1U = {
        0x7f0402f0, 0x7f0402f1, 0x7f0402f2, 0x7f04038f, 0x7f040391, 0x7f040392,
        0x7f040395
    };

    /**
     * S1U through Y1U are seven empty arrays in a row. Each {} creates its own zero-length array,
     * so these fields are distinct objects even though their contents match.
     */
    public static final int[] styleableAttrsS1U = {};

    public static final int[] styleableAttrsT1U = {};

    public static final int[] styleableAttrsU1U = {};

    public static final int[] styleableAttrsV1U = {};

    public static final int[] styleableAttrsW1U = {};

    public static final int[] styleableAttrsX1U = {};

    public static final int[] styleableAttrsY1U = {};

    public static final int[] styleableAttrsZ1U = {
        0x010100b3, 0x010100f4, 0x010100f5, 0x01010181
    };

    public static final int[] styleableAttrsa2 = {
        0x7f040250, 0x7f040254
    };

    public static final int[] styleableAttrsd2 = {
        0x010102ac, 0x010102ad
    };

    public static final int[] styleableAttrse2 = {
        0x7f040074, 0x7f040075, 0x7f040076, 0x7f040077
    };

    public static final int[] styleableAttrsj2 = {
        0x7f0402f3, 0x7f0402f4, 0x7f0402f5, 0x7f0402f6, 0x7f0402f7, 0x7f0402f8
    };

    public static final int[] styleableAttrsk2 = {
        0x01010220, 0x0101048c, 0x7f04040b, 0x7f04040c, 0x7f04040d, 0x7f04040e
    };

    public static final int[] styleableAttrsr2 = {};

    /**
     * These ids all appear in styleableAttrsZ0 as well, but at positions 0, 4 and 6 there instead
     * of 0, 1 and 2 here. 0x7f0400d3 is the exception: Z0 has 0x7f0400d4 at position 0.
     */
    public static final int[] styleableAttrsM2 = {
        0x7f0400d3, 0x7f0403f1, 0x7f040412
    };

    public static final int[] styleableAttrsQ2 = {};

    public static final int[] styleableAttrsZ2 = {};

    public static final int[] styleableAttrsk3 = {};

    /**
     * attrIdv3 is an int[] like the styleable arrays around it, not an int like the other attrId
     * fields. Code that passes it where an int index is expected does not compile.
     */
    public static final int[] attrIdv3 = {};

    public static final int[] styleableAttrsG3 = {
        0x7f040433, 0x7f040434
    };

    public static final int[] styleableAttrsH3 = {
        0x7f040190, 0x7f040192, 0x7f040193, 0x7f040195, 0x7f040285
    };

    public static final int[] styleableAttrsI3 = {
        0x7f0400b8, 0x7f040504
    };

    public static final int[] styleableAttrsL3 = {
        0x7f0403f4, 0x7f0403fc
    };

    public static final int[] styleableAttrsO3 = {
        0x7f0404bc, 0x7f0404bd, 0x7f0404be, 0x7f0404ef, 0x7f0404f0, 0x7f0404f1
    };

    public static final int[] styleableAttrsP3 = {
        0x010104b6, 0x0101057f, 0x7f0402d9
    };

    /**
     * This array and styleableAttrsP3 differ only at position 0 and share 0x0101057f and
     * 0x7f0402d9 at positions 1 and 2. 0x01010034 also opens styleableAttrsT and styleableAttrsV6.
     */
    public static final int[] styleableAttrsT3 = {
        0x01010034, 0x0101057f, 0x7f0402d9
    };

    public static final int[] styleableAttrsX3 = {
        0x7f0400ff, 0x7f04027e
    };

    public static final int[] styleableAttrsY3 = {
        0x7f0402ec, 0x7f0402ee, 0x7f040378, 0x7f040444, 0x7f0404cf
    };

    public static final int[] styleableAttrsZ3 = {
        0x0101000e, 0x010100d0, 0x01010194, 0x010101de, 0x010101df, 0x010101e0
    };

    public static final int[] styleableAttrsa4 = {};

    public static final int[] styleableAttrsb4 = {};

    public static final int[] styleableAttrsc4 = {
        0x7f040341, 0x7f040342, 0x7f040343, 0x7f040344, 0x7f040345, 0x7f040346
    };

    public static final int[] styleableAttrsd4 = {};

    public static final int[] styleableAttrse4 = {
        0x7f040383, 0x7f040386
    };

    public static final int[] styleableAttrsf4 = {
        0x7f040065, 0x7f04016d, 0x7f040287, 0x7f040347, 0x7f04036f, 0x7f040406
    };

    public static final int[] styleableAttrsg4 = {
        0x7f04017d, 0x7f040288
    };

    public static final int[] styleableAttrsh4 = {
        0x7f040474, 0x7f040475, 0x7f040476
    };

    public static final int[] styleableAttrsi4 = {
        0x01010155, 0x01010159, 0x010101a5, 0x7f0402ef, 0x7f0403f4
    };

    public static final int[] styleableAttrsj4 = {};

    /**
     * 0x7f04038f and 0x7f040395 are at positions 3 and 4 here, but at positions 3 and 6 in
     * styleableAttrsR1U, where 0x7f040391 and 0x7f040392 sit between them.
     */
    public static final int[] styleableAttrsk4 = {
        0x7f04022a, 0x7f040268, 0x7f040339, 0x7f04038f, 0x7f040395
    };

    public static final int[] styleableAttrsl4 = {};

    public static final int[] styleableAttrsm4 = {
        0x7f0400fc, 0x7f040473
    };

    public static final int[] styleableAttrsn4 = {};

    public static final int[] styleableAttrso4 = {
        0x01010176, 0x010102c9, 0x7f04038c
    };

    public static final int[] styleableAttrsp4 = {
        0x7f04042f
    };

    public static final int[] styleableAttrsq4 = {
        0x010100dc, 0x0101031f, 0x7f0402b4, 0x7f04036f, 0x7f04050e
    };

    public static final int[] styleableAttrsr4 = {
        0x7f04030f
    };

    public static final int[] styleableAttrst4 = {
        0x7f04033e, 0x7f040506
    };

    public static final int[] styleableAttrsu4 = {
        0x7f04038e, 0x7f040394
    };

    public static final int[] styleableAttrsv4 = {};

    public static final int[] styleableAttrsw4 = {
        0x7f040259
    };

    public static final int[] styleableAttrsx4 = {
        0x7f04008e
    };

    public static final int[] styleableAttrsz4 = {};

    /**
     * Ten entries give valid indices 0 to 9. 0x7f040160 is not in the list, so 0x7f040161 sits at
     * position 5 rather than 6.
     */
    public static final int[] styleableAttrsA4 = {
        0x7f04015b, 0x7f04015c, 0x7f04015d, 0x7f04015e, 0x7f04015f, 0x7f040161,
        0x7f040162, 0x7f040163, 0x7f040164, 0x7f040165
    };

    public static final int[] styleableAttrsL4 = {};

    public static final int[] styleableAttrsV4 = {};

    public static final int[] styleableAttrsW4 = {
        0x7f040415, 0x7f040416, 0x7f040417
    };

    public static final int[] styleableAttrsX4B = {};

    public static final int[] styleableAttrsi5 = {
        0x010100b2, 0x01010176, 0x0101017b, 0x01010262, 0x7f0403af
    };

    public static final int[] styleableAttrsj5 = {
        0x010100d0, 0x7f040147
    };

    /**
     * This array is a separate object with the same contents as styleableAttrsH; changing one of
     * the two lists in source does not change the other.
     */
    public static final int[] styleableAttrsk5 = {
        0x0101011c, 0x01010194, 0x01010195, 0x01010196, 0x0101030c, 0x0101030d
    };

    public static final int[] styleableAttrsl5 = {
        0x01010199
    };

    public static final int[] styleableAttrsm5 = {
        0x7f04017f
    };

    public static final int[] styleableAttrsn5 = {};

    public static final int[] styleableAttrso5 = {
        0x7f040504
    };

    public static final int[] styleableAttrsp5 = {
        0x01010002, 0x010100f2, 0x0101014f
    };

    /**
     * Its 26 entries give valid indices 0 to 25, which makes this the only array besides
     * styleableAttrsq1 that can take indices from 10 to 25. 0x7f04046d and 0x7f04046f are not in
     * the list, so 0x7f04046e is at position 22 and 0x7f040470 at 23.
     */
    public static final int[] styleableAttrsq5 = {
        0x7f040457, 0x7f040458, 0x7f040459, 0x7f04045a, 0x7f04045b, 0x7f04045c,
        0x7f04045d, 0x7f04045e, 0x7f04045f, 0x7f040460, 0x7f040461, 0x7f040462,
        0x7f040463, 0x7f040464, 0x7f040465, 0x7f040466, 0x7f040467, 0x7f040468,
        0x7f040469, 0x7f04046a, 0x7f04046b, 0x7f04046c, 0x7f04046e, 0x7f040470,
        0x7f040471, 0x7f040472
    };

    public static final int[] styleableAttrsr5 = {};

    public static final int[] styleableAttrsF5 = {
        0x7f0404a9
    };

    public static final int[] styleableAttrsH5 = {};

    /**
     * 0x01010034 is at position 0 here, as it is in styleableAttrsT and styleableAttrsT3.
     */
    public static final int[] styleableAttrsV6 = {
        0x01010034, 0x7f0401be, 0x7f0401bf
    };

    /**
     * Z6, a7, b7 and c7 are all empty, so a read at any index throws
     * ArrayIndexOutOfBoundsException and their length is 0.
     */
    public static final int[] styleableAttrsZ6 = {};

    public static final int[] styleableAttrsa7 = {};

    public static final int[] styleableAttrsb7 = {};

    public static final int[] styleableAttrsc7 = {};

    /**
     * 0x7f040147 is at position 0 here but at position 1 in styleableAttrsj5, after 0x010100d0.
     */
    public static final int[] styleableAttrsd7 = {
        0x7f040147, 0x7f0403d4, 0x7f0403d5, 0x7f0403d6, 0x7f0403d7
    };

    public static final int[] styleableAttrse7 = {
        0x01010000, 0x010100da, 0x7f040390, 0x7f040393, 0x7f0404b8
    };

    public static final int[] styleableAttrsf7 = {
        0x010100d4, 0x7f04007b, 0x7f04007c
    };

    /**
     * This single id is also position 0 of styleableAttrsq1, so index 0 reads the same value from
     * both arrays.
     */
    public static final int[] styleableAttrsg7 = {
        0x010100c4
    };

    /**
     * This is the last field in the class. 0x010100f2 sits at position 1 here, as it does in
     * styleableAttrsp5, and 0x010100d0 leads this array, styleableAttrsj5 and styleableAttrsI.
     */
    public static final int[] styleableAttrsh7 = {
        0x010100d0, 0x010100f2, 0x010100f3
    };

}
