/*
 * Pins down GPSReader.GPSRead(line, count, kind). Kind 1 parses a space-separated GPSD O line and
 * kind 2 a JSON TPV object, and each yields time, latitude, longitude, altitude, track and speed
 * in that order. A line that fails for its kind, or a valid line read as the other kind, gives -1
 * in every slot, and kind 3 gives zeros.
 */
package briderix;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class GPSReaderTest {
    static final String O = "GPSD,O=RMC 1766059200.000 0.005 -23.550520 -46.633308 760.0 10.0 20.0 90.0 12.5 0.0 - - - 3";
    static final String S = "{\"class\":\"TPV\",\"tag\":\"RMC\",\"device\":\"/dev/ttyUSB0\",\"mode\":3,\"time\":\"2026-12-18T12:00:03.5Z\","
            + "\"ept\":0.005,\"lat\":-23.5506,\"lon\":-46.6334,\"alt\":761.0,\"epx\":1.0,\"epy\":1.0,\"epv\":2.0,\"track\":91.0,"
            + "\"speed\":13.0,\"climb\":0.0}";

    @Test
    void leALinhaO() {
        assertArrayEquals(new double[]{1766059200.0, -23.55052, -46.633308, 760.0, 90.0, 12.5}, GPSReader.GPSRead(O, 6, 1), 1e-9);
    }

    @Test
    void leALinhaSComADataEAHora() {
        // The JSON time 2026-12-18T12:00:03.5Z comes back as epoch seconds with its fraction kept,
        // 1797595203.5.
        assertArrayEquals(new double[]{1797595203.5, -23.5506, -46.6334, 761.0, 91.0, 13.0}, GPSReader.GPSRead(S, 6, 2), 1e-9);
    }

    @Test
    void linhaQueFalhaDaTudoMenosUm() {
        assertArrayEquals(new double[]{-1, -1, -1, -1, -1, -1}, GPSReader.GPSRead("GPSD,O=RMC 1766059200.000 x", 6, 1));
        assertArrayEquals(new double[]{-1, -1, -1, -1, -1, -1}, GPSReader.GPSRead(O, 6, 2));
    }

    @Test
    void maxDataAcimaDeSeisELimitadoASeisEAbaixoDaOsPrimeiros() {
        // A count of 9 still yields six values, while a count of 4 keeps only the first four.
        assertEquals(6, GPSReader.GPSRead(O, 9, 1).length);
        assertArrayEquals(new double[]{1766059200.0, -23.55052, -46.633308, 760.0}, GPSReader.GPSRead(O, 4, 1), 1e-9);
    }

    @Test
    void outroParametroDaZeros() {
        assertArrayEquals(new double[6], GPSReader.GPSRead(O, 6, 3));
    }
}
