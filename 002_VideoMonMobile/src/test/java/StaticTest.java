/*
 * Exercises one shared Static applet, set up once with init(). makeURL takes a GPSD O reply, fills
 * the text fields, the heading angle and the position trail, and returns a static map URL.
 * odometria then adds the trail's last leg to the odometer, using distance for the length of that
 * leg.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** A Static needs a display: these run under Xvfb. */
class StaticTest {
    static Static applet;

    @BeforeAll
    static void inicia() {
        applet = new Static();
        applet.init();
    }

    /**
     * The applet is shared across tests, so its trail and odometer are reset before each one.
     */
    @BeforeEach
    void limpa() {
        applet.previousposition.clear();
        applet.odom = 0;
    }

    /**
     * Fields after the tag run time, 0.005, 0, latitude, longitude, 760.0, 10.0, eph, 90.0 and
     * 12.5; the 90.0 becomes angulo π/2 and the 12.5 lands in campos[4].
     */
    static String resposta(String lat, String lng, String eph) {
        return "GPSD,O=RMC 1766059200.000 0.005 0 " + lat + " " + lng + " 760.0 10.0 " + eph + " 90.0 12.5";
    }

    @Test
    void makeURLPreencheCamposETrilhaEURL() {
        String url = applet.makeURL(resposta("-23.550520", "-46.633308", "20.0"));
        assertEquals("12.5", applet.campos[4].getText());
        assertEquals("18-Dec-2025", applet.campos[5].getText());
        assertEquals("10:00:01", applet.campos[6].getText());
        assertTrue(url.startsWith("http://maps.google.com/staticmap?center=-23.550520,-46.633308&zoom=16&size=640x640"));
        assertEquals(20.0, applet.eph);
        assertEquals(Math.PI / 2, applet.angulo, 1e-9);
        assertEquals(1, applet.previousposition.size());

        // An unreadable eph of "?" sets eph to 40, and the unchanged position leaves the trail at
        // one point.
        applet.makeURL(resposta("-23.550520", "-46.633308", "?"));
        assertEquals(1, applet.previousposition.size());
        assertEquals(40, applet.eph);

        applet.makeURL(resposta("-23.551000", "-46.633308", "20.0"));
        assertEquals(2, applet.previousposition.size());
        assertEquals(-23.551, applet.previousposition.lastElement()[0]);
    }

    @Test
    void odometriaSomaSoOUltimoTrecho() {
        applet.previousposition.add(new double[]{0, 0});
        applet.previousposition.add(new double[]{1, 0});
        applet.previousposition.add(new double[]{2, 0});
        applet.odometria();
        // With three points only the leg from latitude 1 to latitude 2 counts, about 111195 m,
        // because odometria adds just the last leg.
        assertEquals(applet.distance(2, 1, 0, 0), applet.odom, 1e-6);
        assertEquals(Math.round(applet.odom) + " m", applet.campos[7].getText());

        // Through makeURL: twelve moves fill the ten-point trail, then a repeated reply adds nothing.
        applet.previousposition.clear();
        applet.odom = 0;
        double soma = 0;
        for (int i = 0; i <= 12; i++) {
            applet.makeURL(resposta(String.valueOf(-23.55 - i / 1000.0), "-46.633308", "20.0"));
            applet.odometria();
            if (i > 0) soma += applet.distance(-23.55 - i / 1000.0, -23.55 - (i - 1) / 1000.0, 0, 0);
        }
        assertEquals(10, applet.previousposition.size());
        assertEquals(soma, applet.odom, 1e-3);
        applet.makeURL(resposta(String.valueOf(-23.55 - 12 / 1000.0), "-46.633308", "20.0"));
        applet.odometria();
        assertEquals(soma, applet.odom, 1e-3);
    }

    @Test
    void distanciaDeUmGrauDeLatitude() {
        // One degree of latitude on a 6371000 m sphere is 6371000·π/180 ≈ 111195 m; the next check
        // shows that swapping the two longitudes gives the same distance.
        assertEquals(6371000 * Math.PI / 180, applet.distance(0, 1, 0, 0), 1e-6);
        assertEquals(applet.distance(10, 10, 0, 1), applet.distance(10, 10, 1, 0), 1e-9);
    }
}
