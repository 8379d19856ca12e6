package com.beldazo.messengerapi;

// Each string is assembled byte by byte from shifted int values when the class loads.
public final class MessengerConstants {

    /**
     * Class initialisation runs the builders in declaration order, so an exception in any one of
     * them fails the whole class and every later access to it.
     */
    public static final String string35 = new Object() {
        // Scratch value for one byte at a time, reassigned before each use, so no earlier value
        // carries into the next byte.
        int t;

        public String build() {
            // The array length matches the number in the field name, and the last index written is
            // length minus one.
            byte[] buf = new byte[35];
            // The operands are int constants, so the subtraction is folded at compile time and
            // wraps on overflow like any int arithmetic.
            t = 783695224 - 4;
            // The unsigned shift brings the wanted bits to the bottom and the byte cast keeps only
            // the low 8 bits, so the sign of the int never spreads into the result.
            buf[0] = (byte) (t >>> 12);
            t = -673479236;
            buf[1] = (byte) (t >>> 2);
            t = -731027643;
            buf[2] = (byte) (t >>> 16);
            // This sum is past Integer.MAX_VALUE and wraps to a negative int before the shift.
            t = 956059152 + 819775784;
            buf[3] = (byte) (t >>> 7);
            t = 1155966902;
            buf[4] = (byte) (t >>> 17);
            t = -1826009256;
            buf[5] = (byte) (t >>> 19);
            t = 117642443;
            buf[6] = (byte) (t >>> 1);
            t = -759792874;
            buf[7] = (byte) (t >>> 3);
            t = 206944150;
            buf[8] = (byte) (t >>> 4);
            t = 449546912;
            buf[9] = (byte) (t >>> 17);
            t = -765884048;
            buf[10] = (byte) (t >>> 3);
            t = 1835815626;
            buf[11] = (byte) (t >>> 24);
            t = -61761163;
            buf[12] = (byte) (t >>> 6);
            t = -1495680526;
            buf[13] = (byte) (t >>> 7);
            t = 193521611;
            buf[14] = (byte) (t >>> 9);
            t = -2078619095;
            buf[15] = (byte) (t >>> 9);
            t = 491769287;
            buf[16] = (byte) (t >>> 5);
            t = 1505818068;
            buf[17] = (byte) (t >>> 22);
            t = 1882380360;
            buf[18] = (byte) (t >>> 15);
            t = -475412102;
            buf[19] = (byte) (t >>> 10);
            t = -1740449355;
            buf[20] = (byte) (t >>> 22);
            t = 864288734;
            buf[21] = (byte) (t >>> 19);
            t = 441931632;
            buf[22] = (byte) (t >>> 22);
            t = 778708304;
            buf[23] = (byte) (t >>> 24);
            t = -2137861301;
            buf[24] = (byte) (t >>> 17);
            t = 350780223;
            buf[25] = (byte) (t >>> 20);
            t = 1250072122;
            buf[26] = (byte) (t >>> 21);
            t = -12911337;
            buf[27] = (byte) (t >>> 2);
            t = 1609475402;
            buf[28] = (byte) (t >>> 9);
            t = -1016984007;
            buf[29] = (byte) (t >>> 11);
            t = -468837242;
            buf[30] = (byte) (t >>> 1);
            t = 1624940927;
            buf[31] = (byte) (t >>> 11);
            t = -1895394585;
            buf[32] = (byte) (t >>> 9);
            t = 1808441249;
            buf[33] = (byte) (t >>> 9);
            t = 129575380;
            buf[34] = (byte) (t >>> 5);
            // Decodes with the platform default charset. Bytes that do not form valid characters
            // become replacement characters, so the String length can differ from the array
            // length.
            return new String(buf);
        }
    }.build();
    /**
     * Same scheme as string35, with 46 bytes.
     */
    public static final String string46 = new Object() {
        int t;

        public String build() {
            byte[] buf = new byte[46];
            t = -1514041510;
            buf[0] = (byte) (t >>> 10);
            t = -1283611347;
            buf[1] = (byte) (t >>> 19);
            t = -650717126;
            buf[2] = (byte) (t >>> 12);
            t = 1412365496;
            buf[3] = (byte) (t >>> 2);
            t = 804685261;
            buf[4] = (byte) (t >>> 2);
            t = 849301792;
            buf[5] = (byte) (t >>> 23);
            t = -117650542;
            buf[6] = (byte) (t >>> 9);
            t = 1532856511;
            buf[7] = (byte) (t >>> 10);
            t = -1427167830;
            buf[8] = (byte) (t >>> 13);
            t = -1033566345;
            buf[9] = (byte) (t >>> 16);
            t = 2024773430;
            buf[10] = (byte) (t >>> 7);
            t = -749635885;
            buf[11] = (byte) (t >>> 4);
            t = 556965103;
            buf[12] = (byte) (t >>> 15);
            t = 1942546028;
            buf[13] = (byte) (t >>> 9);
            t = 969224169;
            buf[14] = (byte) (t >>> 23);
            t = -1721492723;
            buf[15] = (byte) (t >>> 22);
            t = -181176368;
            buf[16] = (byte) (t >>> 11);
            t = -1280917734;
            buf[17] = (byte) (t >>> 23);
            t = 1704046837;
            buf[18] = (byte) (t >>> 24);
            t = 359549933;
            buf[19] = (byte) (t >>> 13);
            t = 1631670152;
            buf[20] = (byte) (t >>> 24);
            t = 2027872257;
            buf[21] = (byte) (t >>> 9);
            t = 615829927;
            buf[22] = (byte) (t >>> 15);
            t = 1521006739;
            buf[23] = (byte) (t >>> 10);
            t = 1625046423;
            buf[24] = (byte) (t >>> 14);
            t = 1707811718;
            buf[25] = (byte) (t >>> 24);
            t = 2110267472;
            buf[26] = (byte) (t >>> 18);
            t = 436658054;
            buf[27] = (byte) (t >>> 12);
            t = -1450822466;
            buf[28] = (byte) (t >>> 7);
            t = -306209552;
            buf[29] = (byte) (t >>> 6);
            t = 486078533;
            buf[30] = (byte) (t >>> 22);
            t = -1546541583;
            buf[31] = (byte) (t >>> 10);
            t = 1866063622;
            buf[32] = (byte) (t >>> 24);
            t = -634200979;
            buf[33] = (byte) (t >>> 9);
            t = -1951424928;
            buf[34] = (byte) (t >>> 22);
            t = -1534021599;
            buf[35] = (byte) (t >>> 23);
            t = -1874450631;
            buf[36] = (byte) (t >>> 7);
            t = 1161499915;
            buf[37] = (byte) (t >>> 6);
            t = -1182308162;
            buf[38] = (byte) (t >>> 5);
            t = -81177080;
            buf[39] = (byte) (t >>> 15);
            t = 1679194215;
            buf[40] = (byte) (t >>> 20);
            t = 1793541055;
            buf[41] = (byte) (t >>> 8);
            t = 1422660351;
            buf[42] = (byte) (t >>> 24);
            t = -408874371;
            buf[43] = (byte) (t >>> 6);
            t = -2059585309;
            buf[44] = (byte) (t >>> 18);
            t = 1312750433;
            buf[45] = (byte) (t >>> 24);
            return new String(buf);
        }
    }.build();
    /**
     * Same scheme as string35, with 52 bytes.
     */
    public static final String string52 = new Object() {
        int t;

        public String build() {
            byte[] buf = new byte[52];
            t = -373977158;
            buf[0] = (byte) (t >>> 10);
            t = 299658742 - 1;
            buf[1] = (byte) (t >>> 5);
            t = 740898516;
            buf[2] = (byte) (t >>> 4);
            t = -413039893;
            buf[3] = (byte) (t >>> 4);
            t = 1815026520;
            buf[4] = (byte) (t >>> 21);
            t = -2118687523;
            buf[5] = (byte) (t >>> 15);
            t = -326437397;
            buf[6] = (byte) (t >>> 21);
            t = -2126963787;
            buf[7] = (byte) (t >>> 15);
            t = -2089244425;
            buf[8] = (byte) (t >>> 19);
            t = 189436347;
            buf[9] = (byte) (t >>> 19);
            t = 609813107;
            buf[10] = (byte) (t >>> 14);
            t = -796533007;
            buf[11] = (byte) (t >>> 13);
            t = 957021108;
            buf[12] = (byte) (t >>> 3);
            t = -456407107;
            buf[13] = (byte) (t >>> 17);
            t = 556719538;
            buf[14] = (byte) (t >>> 9);
            t = -282584281;
            buf[15] = (byte) (t >>> 3);
            t = -1372558882;
            buf[16] = (byte) (t >>> 8);
            t = 599196100;
            buf[17] = (byte) (t >>> 15);
            t = 443115379;
            buf[18] = (byte) (t >>> 8);
            t = -580718749;
            buf[19] = (byte) (t >>> 12);
            t = -1733108388;
            buf[20] = (byte) (t >>> 22);
            t = 543906214;
            buf[21] = (byte) (t >>> 2);
            t = 1783034585;
            buf[22] = (byte) (t >>> 1);
            t = -1822034140;
            buf[23] = (byte) (t >>> 19);
            t = -750199484;
            buf[24] = (byte) (t >>> 19);
            t = 2057919373;
            buf[25] = (byte) (t >>> 6);
            t = -1957478486;
            buf[26] = (byte) (t >>> 11);
            t = -966702146;
            buf[27] = (byte) (t >>> 6);
            t = 438620117;
            buf[28] = (byte) (t >>> 15);
            t = 560520310;
            buf[29] = (byte) (t >>> 9);
            t = 546525304;
            buf[30] = (byte) (t >>> 6);
            t = 1460237257;
            buf[31] = (byte) (t >>> 20);
            t = 1921980174;
            buf[32] = (byte) (t >>> 4);
            t = -467195277;
            buf[33] = (byte) (t >>> 20);
            t = -633110149;
            buf[34] = (byte) (t >>> 22);
            t = 637122095;
            buf[35] = (byte) (t >>> 7);
            // Subtracting a negative constant is an addition, also folded at compile time.
            t = 7 - -1300803357;
            buf[36] = (byte) (t >>> 21);
            t = -1563232887;
            buf[37] = (byte) (t >>> 17);
            t = -1057788223;
            buf[38] = (byte) (t >>> 8);
            t = 188734642;
            buf[39] = (byte) (t >>> 19);
            t = 1699637024;
            buf[40] = (byte) (t >>> 18);
            t = -2111722317;
            buf[41] = (byte) (t >>> 5);
            t = 1536195212;
            buf[42] = (byte) (t >>> 19);
            t = -1485957212;
            buf[43] = (byte) (t >>> 20);
            t = 657419087;
            buf[44] = (byte) (t >>> 3);
            t = 2051518973;
            buf[45] = (byte) (t >>> 7);
            t = -731519980;
            buf[46] = (byte) (t >>> 16);
            t = 1352758316;
            buf[47] = (byte) (t >>> 11);
            t = 2051844224;
            buf[48] = (byte) (t >>> 16);
            t = 719884873;
            buf[49] = (byte) (t >>> 23);
            t = -1027534577;
            buf[50] = (byte) (t >>> 2);
            t = 1394729260;
            buf[51] = (byte) (t >>> 2);
            return new String(buf);
        }
    }.build();
    /**
     * Same scheme as string35, with 23 bytes.
     */
    public static final String string23 = new Object() {
        int t;

        public String build() {
            byte[] buf = new byte[23];
            t = -1460462109;
            buf[0] = (byte) (t >>> 11);
            t = 1875851364;
            buf[1] = (byte) (t >>> 24);
            t = 1250192794;
            buf[2] = (byte) (t >>> 8);
            t = 1715594427;
            buf[3] = (byte) (t >>> 2);
            t = 389536739;
            buf[4] = (byte) (t >>> 20);
            t = 853195962;
            buf[5] = (byte) (t >>> 23);
            t = 2096941944;
            buf[6] = (byte) (t >>> 9);
            t = 871635095;
            buf[7] = (byte) (t >>> 6);
            t = 803731359;
            buf[8] = (byte) (t >>> 4);
            t = 1867617588;
            buf[9] = (byte) (t >>> 10);
            t = -257565456;
            buf[10] = (byte) (t >>> 13);
            t = -1860800294;
            buf[11] = (byte) (t >>> 1);
            t = 213156806;
            buf[12] = (byte) (t >>> 21);
            t = 2081898316;
            buf[13] = (byte) (t >>> 12);
            t = -1848670791;
            buf[14] = (byte) (t >>> 18);
            t = 1905663574;
            buf[15] = (byte) (t >>> 18);
            t = -565912645;
            buf[16] = (byte) (t >>> 6);
            t = 1737405164;
            buf[17] = (byte) (t >>> 24);
            t = 1498617377;
            buf[18] = (byte) (t >>> 22);
            t = 787106711;
            buf[19] = (byte) (t >>> 3);
            t = 284629110;
            buf[20] = (byte) (t >>> 6);
            t = 471809270;
            buf[21] = (byte) (t >>> 22);
            t = -844678004;
            buf[22] = (byte) (t >>> 18);
            return new String(buf);
        }
    }.build();
    /**
     * Same scheme as string35, with 64 bytes.
     */
    public static final String string64 = new Object() {
        int t;

        public String build() {
            byte[] buf = new byte[64];
            t = -831404963;
            buf[0] = (byte) (t >>> 11);
            t = -827241702;
            buf[1] = (byte) (t >>> 15);
            t = 1719729485;
            buf[2] = (byte) (t >>> 21);
            t = -1038588391;
            buf[3] = (byte) (t >>> 9);
            t = -802553425;
            buf[4] = (byte) (t >>> 3);
            t = 1021148567;
            buf[5] = (byte) (t >>> 18);
            t = 653188297;
            buf[6] = (byte) (t >>> 1);
            t = 12733603;
            buf[7] = (byte) (t >>> 5);
            t = -1151169699;
            buf[8] = (byte) (t >>> 16);
            t = -227631163;
            buf[9] = (byte) (t >>> 17);
            t = -439989653;
            buf[10] = (byte) (t >>> 1);
            t = -1938548766;
            buf[11] = (byte) (t >>> 21);
            t = -1129100627;
            buf[12] = (byte) (t >>> 15);
            t = -1572133372;
            buf[13] = (byte) (t >>> 5);
            t = 141351100;
            buf[14] = (byte) (t >>> 6);
            t = 544409818;
            buf[15] = (byte) (t >>> 17);
            t = -229738106;
            buf[16] = (byte) (t >>> 3);
            t = -1022531492;
            buf[17] = (byte) (t >>> 14);
            t = -242230398;
            buf[18] = (byte) (t >>> 18);
            t = 1666153458;
            buf[19] = (byte) (t >>> 20);
            t = -763687905;
            buf[20] = (byte) (t >>> 6);
            t = -2092735691;
            buf[21] = (byte) (t >>> 20);
            t = -410451259;
            buf[22] = (byte) (t >>> 1);
            t = 1612147087;
            buf[23] = (byte) (t >>> 3);
            t = 1702034609;
            buf[24] = (byte) (t >>> 24);
            t = 1026470047;
            buf[25] = (byte) (t >>> 7);
            t = -120751678;
            buf[26] = (byte) (t >>> 17);
            t = 1760966184;
            buf[27] = (byte) (t >>> 4);
            t = -507274249;
            buf[28] = (byte) (t >>> 12);
            t = -213824532;
            buf[29] = (byte) (t >>> 20);
            t = 723664215;
            buf[30] = (byte) (t >>> 19);
            t = 2121465323;
            buf[31] = (byte) (t >>> 17);
            t = -1674363787;
            buf[32] = (byte) (t >>> 23);
            t = 1723805841;
            buf[33] = (byte) (t >>> 8);
            t = -1158935446;
            buf[34] = (byte) (t >>> 1);
            t = -1151379929;
            buf[35] = (byte) (t >>> 4);
            t = -77565562;
            buf[36] = (byte) (t >>> 2);
            t = 211176105;
            buf[37] = (byte) (t >>> 12);
            t = -641517718;
            buf[38] = (byte) (t >>> 8);
            t = -571941336;
            buf[39] = (byte) (t >>> 10);
            t = -1763297363;
            buf[40] = (byte) (t >>> 13);
            t = 163234418;
            buf[41] = (byte) (t >>> 9);
            t = 433138874;
            buf[42] = (byte) (t >>> 5);
            t = 953088815;
            buf[43] = (byte) (t >>> 18);
            t = 504173469;
            buf[44] = (byte) (t >>> 4);
            t = -1797147187;
            buf[45] = (byte) (t >>> 11);
            t = 1098238665;
            buf[46] = (byte) (t >>> 1);
            t = 1713092447;
            buf[47] = (byte) (t >>> 21);
            t = 559309233;
            buf[48] = (byte) (t >>> 3);
            t = 1712003778;
            buf[49] = (byte) (t >>> 24);
            t = -1702453563;
            buf[50] = (byte) (t >>> 23);
            t = -2029221631;
            buf[51] = (byte) (t >>> 21);
            t = 780550597;
            buf[52] = (byte) (t >>> 3);
            t = -487441926;
            buf[53] = (byte) (t >>> 8);
            t = -1657481335;
            buf[54] = (byte) (t >>> 10);
            t = 1934255169;
            buf[55] = (byte) (t >>> 8);
            t = 334263834;
            buf[56] = (byte) (t >>> 13);
            t = -971764413;
            buf[57] = (byte) (t >>> 20);
            t = -1182529307;
            buf[58] = (byte) (t >>> 18);
            t = -1740005714;
            buf[59] = (byte) (t >>> 11);
            t = -1812432458;
            buf[60] = (byte) (t >>> 3);
            t = 1061381648;
            buf[61] = (byte) (t >>> 8);
            t = 223643271;
            buf[62] = (byte) (t >>> 5);
            t = -1537054274;
            buf[63] = (byte) (t >>> 17);
            return new String(buf);
        }
    }.build();

}
