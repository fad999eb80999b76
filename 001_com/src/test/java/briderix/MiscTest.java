/*
 * Checks that Misc.NearZero(x, limit) holds only strictly inside the limit: with a limit of 3,
 * both 2.9 and -2.9 pass, while 3.0 and -3.0 fail.
 */
package briderix;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class MiscTest {
    @Test
    void limitesSaoExclusivos() {
        assertTrue(Misc.NearZero(2.9, 3));
        assertTrue(Misc.NearZero(-2.9, 3));
        assertFalse(Misc.NearZero(3.0, 3));
        assertFalse(Misc.NearZero(-3.0, 3));
    }
}
