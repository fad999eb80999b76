/*
 * Parses one tracker text line into up to six numbers, in the order GPSReturnOrder describes, and
 * picks a field layout by parametro: 1 for space-separated lines, 2 for colon-separated lines with
 * an ISO-style time. Any parse failure sets every slot to -1.0, which Main uses to drop the line.
 */
package briderix;

import java.time.LocalDate;
import java.util.Arrays;

public class GPSReader {

    /**
     * Retorna numa ordem arbitraria de acordo com cada parametro
     *
     * @param data línea do GPS uma por vez
     * @param MaxData número de valores retornados; valores acima de 6 são limitados a 6
     * @param parametro define como a linha deve ser lida de acordo com o protocolo do Host
     * @return os valores lidos, ou todos -1.0 se a linha não puder ser lida
     */

    static public double[] GPSRead(String data, int MaxData, int parametro) {
        // Both layouts fill all six slots; only the first MaxData are returned. A negative value
        // throws.
        if (MaxData > 6) {
            MaxData = 6;
        }

        // {timestamp ,X , Y, Z, heading, speed}
        double[] ret = new double[6];

        try {
            if (parametro == 1)
            {
                // The split is on single spaces, so a double space yields an empty token and
                // shifts every later index.
                String[] s1 = data.split(" ");

                ret[0] = Double.parseDouble(s1[1]); // time
                ret[1] = Double.parseDouble(s1[3]); // latitude
                ret[2] = Double.parseDouble(s1[4]); // longitude
                ret[3] = Double.parseDouble(s1[5]); // altitude
                ret[4] = Double.parseDouble(s1[8]); // course
                ret[5] = Double.parseDouble(s1[9]); // speed

                System.out.println("tempo: " + ret[0]);
                System.out.println("latitude: " + ret[1]);
                System.out.println("longitude: " + ret[2]);
                System.out.println("altitude: " + ret[3]);
                System.out.println("course: " + ret[4]);
                System.out.println("speed: " + ret[5] + "\n\n");

            } else if (parametro == 2)
            {
                String[] s2 = data.split(":");

                // Example: tokens reading "1970-01-02T01, 02 and 03.5Z give 86400*1 + 3600*1 + 60*2
                // + 3.5 = 90123.5 seconds since the epoch.
                double dia = LocalDate.parse(s2[5].split("T")[0].substring(1)).toEpochDay();
                double hora = Double.parseDouble(s2[5].split("T")[1]);
                double minuto = Double.parseDouble(s2[6]);
                double segundo = Double.parseDouble(s2[7].split("Z")[0]);

                ret[0] = 86400 * dia + 3600 * hora + 60 * minuto + segundo; // time
                // Each value is the text before the first comma in its colon-separated token.
                ret[1] = Double.parseDouble(s2[9].split(",")[0]); // latitude
                ret[2] = Double.parseDouble(s2[10].split(",")[0]); // longitude
                ret[3] = Double.parseDouble(s2[11].split(",")[0]); // altitude
                ret[4] = Double.parseDouble(s2[15].split(",")[0]); // course
                ret[5] = Double.parseDouble(s2[16].split(",")[0]); // speed


                System.out.println("tempo: " + ret[0]);
                System.out.println("latitude: " + ret[1]);
                System.out.println("longitude: " + ret[2]);
                System.out.println("altitude: " + ret[3]);
                System.out.println("course: " + ret[4]);
                System.out.println("speed: " + ret[5] + "\n\n");

            }
        } catch (Exception e) {
            System.out.println(e);
            for (int i = 0; i < MaxData; i++) {
                ret[i] = -1.0;
            }
        }

        // A parametro other than 1 or 2 runs neither branch and returns all zeros, not -1.0.
        return Arrays.copyOf(ret, MaxData);
    }

    /**
     * Positions are 1-based, so position 1 is ret[0].
     */
    static public String GPSReturnOrder() {
        return "1- Timestamp, 2- Latitude, 3- Longitude, 4- Altitude, 5- Course, 6- Speed";
    }
}
