/*
 * Computes, once at class load, the Ed25519 curve constants and base-point tables using BigInteger
 * arithmetic mod p = 2^255 − 19. The results are stored as FieldElement limb arrays and
 * CachedPoint triples. The static block derives the base point B, fills a table of small multiples
 * of B scaled by powers of 256, then fills a table of odd multiples of B. Every addition and
 * doubling in the block goes through add2, and toCachedPoint and toLittleEndian32 encode the
 * affine BigInteger results.
 */
package crypto.support;

import I.M_2;

import java.math.BigInteger;

public abstract class Ed25519Tables {
    public static final BigInteger prime = BigInteger.valueOf(2).pow(255).subtract(BigInteger.valueOf(19));
    public static final BigInteger curveD = BigInteger.valueOf(-121665L).multiply(BigInteger.valueOf(121666).modInverse(prime)).mod(prime);
    public static final BigInteger curveD2 = BigInteger.valueOf(2).multiply(Ed25519Tables.curveD).mod(Ed25519Tables.prime);
    public static final long[] baseX;
    public static final long[] baseY;
    public static final long[] sqrtMinusOne;
    public static final CachedPoint[][] precompTable;
    public static final CachedPoint[] base8Table;

    static {
        M_2 point;
        // Since 2 is a non-residue mod p, 2^((p−1)/4) squares to −1 mod p. This gives the factor
        // used below to correct a square-root candidate.
        BigInteger rootOfMinusOne = BigInteger.valueOf(2).modPow(Ed25519Tables.prime.subtract(BigInteger.ONE).divide(BigInteger.valueOf(4)), Ed25519Tables.prime);
        // Base point: y = 4/5, x recovered from the curve equation and chosen even
        M_2 basePoint = new M_2(26, false);
        basePoint.o = BigInteger.valueOf(4).multiply(BigInteger.valueOf(5).modInverse(Ed25519Tables.prime)).mod(Ed25519Tables.prime);
        // From −x² + y² = 1 + d·x²·y² it follows that x² = (y² − 1)/(d·y² + 1). The product is
        // left unreduced here; the comparison below applies its own mod.
        BigInteger xSquared = ((BigInteger) basePoint.o).pow(2).subtract(BigInteger.ONE).multiply(Ed25519Tables.curveD.multiply(((BigInteger) basePoint.o).pow(2)).add(BigInteger.ONE).modInverse(Ed25519Tables.prime));
        // Raising to (p + 3)/8 yields a root candidate because p ≡ 5 mod 8. The candidate's square
        // equals either xSquared or −xSquared, and the second case is fixed by multiplying by
        // sqrt(−1).
        BigInteger x = xSquared.modPow(Ed25519Tables.prime.add(BigInteger.valueOf(3)).divide(BigInteger.valueOf(8)), Ed25519Tables.prime);
        if(!x.pow(2).subtract(xSquared).mod(Ed25519Tables.prime).equals(BigInteger.ZERO)) {
            x = x.multiply(rootOfMinusOne).mod(Ed25519Tables.prime);
        }
        basePoint.n = x.testBit(0) ? Ed25519Tables.prime.subtract(x) : x;
        // These three arrays hold d, 2d and sqrt(−1) in FieldElement form, each first passed
        // through the 32-byte little-endian encoding.
        baseX = FieldElement.fromBytes(Ed25519Tables.toLittleEndian32(Ed25519Tables.curveD));
        baseY = FieldElement.fromBytes(Ed25519Tables.toLittleEndian32(Ed25519Tables.curveD2));
        sqrtMinusOne = FieldElement.fromBytes(Ed25519Tables.toLittleEndian32(rootOfMinusOne));
        // precompTable[i][j] holds (j + 1) * 256^i * B
        precompTable = new CachedPoint[32][8];
        point = basePoint;
        for(int i = 0; i < 32; i++) {
            // The inner loop stores point, 2·point, …, 8·point; at i = 0 it stores B through 8B.
            M_2 multiple = point;
            for(int i2 = 0; i2 < 8; ++i2) {
                precompTable[i][i2] = Ed25519Tables.toCachedPoint(multiple);
                multiple = Ed25519Tables.add2(multiple, point);
            }

            // Eight doublings multiply point by 2^8 = 256, so row i + 1 starts at 256^(i+1)·B.
            for(int i3 = 0; i3 < 8; ++i3) {
                point = Ed25519Tables.add2(point, point);
            }
        }

        // base8Table[i] holds (2 * i + 1) * B
        M_2 doubledBase = Ed25519Tables.add2(basePoint, basePoint);
        base8Table = new CachedPoint[8];
        for(int i4 = 0; i4 < 8; ++i4) {
            base8Table[i4] = Ed25519Tables.toCachedPoint(basePoint);
            // basePoint is reassigned on each pass, so after this loop it holds 17B rather than B.
            basePoint = Ed25519Tables.add2(basePoint, doubledBase);
        }

    }

    // Affine point addition on the twisted Edwards curve
    public static M_2 add2(M_2 a, M_2 b) {
        M_2 base = new M_2(26, false);
        // In this file n is used as x and o as y. This value is d·x1·x2·y1·y2, and both
        // denominators below share it.
        BigInteger bigInteger = Ed25519Tables.curveD.multiply(((BigInteger) a.n).multiply((BigInteger) b.n).multiply((BigInteger) a.o).multiply((BigInteger) b.o)).mod(Ed25519Tables.prime);
        // modInverse throws ArithmeticException if 1 ± d·x1·x2·y1·y2 is 0 mod p. Doubling is done
        // by passing the same point twice.
        base.n = ((BigInteger) a.n).multiply((BigInteger) b.o).add(((BigInteger) b.n).multiply((BigInteger) a.o)).multiply(BigInteger.ONE.add(bigInteger).modInverse(Ed25519Tables.prime)).mod(Ed25519Tables.prime);
        base.o = ((BigInteger) a.o).multiply((BigInteger) b.o).add(((BigInteger) a.n).multiply((BigInteger) b.n)).multiply(BigInteger.ONE.subtract(bigInteger).modInverse(Ed25519Tables.prime)).mod(Ed25519Tables.prime);
        return base;
    }

    /**
     * Encodes (y + x, y − x, 2d·x·y) in that argument order, each reduced mod p so that it is
     * non-negative.
     */
    public static CachedPoint toCachedPoint(M_2 point) {
        return new CachedPoint(FieldElement.fromBytes(Ed25519Tables.toLittleEndian32(((BigInteger) point.o).add((BigInteger) point.n).mod(Ed25519Tables.prime))), FieldElement.fromBytes(Ed25519Tables.toLittleEndian32(((BigInteger) point.o).subtract((BigInteger) point.n).mod(Ed25519Tables.prime))), FieldElement.fromBytes(Ed25519Tables.toLittleEndian32(Ed25519Tables.curveD2.multiply((BigInteger) point.n).multiply((BigInteger) point.o).mod(Ed25519Tables.prime))));
    }

    public static byte[] toLittleEndian32(BigInteger bigInteger) {
        byte[] array = new byte[32];
        // toByteArray is big-endian and minimal, adding a sign byte only when the top bit would be
        // set. Values here are below p < 2^255, so they fit in 32 bytes and are right-aligned.
        byte[] byteArray = bigInteger.toByteArray();
        System.arraycopy(byteArray, 0, array, 32 - byteArray.length, byteArray.length);
        // Swapping bytes from both ends turns the big-endian layout into little-endian. For
        // example, the value 1 starts at index 31 and ends at index 0.
        for(int i = 0; i < 16; i++) {
            byte b = array[i];
            array[i] = array[31 - i];
            array[31 - i] = b;
        }

        return array;
    }
}
