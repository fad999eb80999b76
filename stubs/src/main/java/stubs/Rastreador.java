/*
 * Stand-in for a vehicle's GPS tracker (a device) and for the web services that the code calls
 * (gpsd's web reply, the static map and the chart pins), none of which are here.
 *
 *   java stubs.Rastreador PORT FILE
 *
 * A raw client sends its tracker parameters as its first line; it then gets every line of FILE, one
 * a second, and the socket closes. A client whose first line starts with "GET " is served as an HTTP
 * proxy (-Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=PORT):
 *   gpsd.example:2947/w         a first line, then the next line of FILE (the last one once spent)
 *   maps.google.com/staticmap   a blank PNG of the size= asked
 *   chart.apis.google.com/chart a small pin PNG filled with the hex colour that the URL names
 */
package stubs;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

public class Rastreador {
    static List<String> linhas;
    static final AtomicInteger proxima = new AtomicInteger();

    public static void main(String[] args) throws Exception {
        linhas = Files.readAllLines(Paths.get(args[1]));
        try (ServerSocket servidor = new ServerSocket(Integer.parseInt(args[0]))) {
            System.out.println("Rastreador na porta " + args[0] + ", " + linhas.size() + " linhas");
            while (true) {
                Socket s = servidor.accept();
                new Thread(() -> atende(s)).start();
            }
        }
    }

    static void atende(Socket s) {
        try (s) {
            BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8));
            String primeira = in.readLine();
            if (primeira == null) {
                return;
            }
            if (!primeira.startsWith("GET ")) {
                System.out.println("parametros: " + primeira);
                PrintWriter out = new PrintWriter(s.getOutputStream(), true);
                for (String linha : linhas) {
                    out.println(linha);
                    Thread.sleep(1000);
                }
                return;
            }
            while (!in.readLine().isEmpty()) {
                // cabeçalhos do pedido
            }
            String alvo = primeira.split(" ")[1];
            System.out.println(alvo);
            byte[] corpo;
            String tipo = "image/png";
            Matcher tamanho = Pattern.compile("size=(\\d+)x(\\d+)").matcher(alvo);
            Matcher cor = Pattern.compile("\\\\([0-9A-Fa-f]{6})").matcher(alvo);
            if (alvo.contains(":2947/")) {
                String linha = linhas.get(Math.min(proxima.getAndIncrement(), linhas.size() - 1));
                corpo = ("GPSD\n" + linha + "\n").getBytes(StandardCharsets.UTF_8);
                tipo = "text/plain";
            } else if (alvo.contains("/staticmap") && tamanho.find()) {
                corpo = png(new BufferedImage(Integer.parseInt(tamanho.group(1)), Integer.parseInt(tamanho.group(2)), BufferedImage.TYPE_INT_ARGB));
            } else if (alvo.contains("/chart") && cor.find()) {
                BufferedImage pino = new BufferedImage(21, 34, BufferedImage.TYPE_INT_ARGB);
                Graphics2D g = pino.createGraphics();
                g.setColor(new Color(Integer.parseInt(cor.group(1), 16)));
                g.fillOval(0, 0, 21, 21);
                g.fillPolygon(new int[]{3, 18, 10}, new int[]{15, 15, 34}, 3);
                corpo = png(pino);
            } else {
                s.getOutputStream().write("HTTP/1.0 404 Not Found\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.UTF_8));
                return;
            }
            OutputStream out = s.getOutputStream();
            out.write(("HTTP/1.0 200 OK\r\nContent-Type: " + tipo + "\r\nContent-Length: " + corpo.length
                    + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.UTF_8));
            out.write(corpo);
        } catch (Exception e) {
            System.out.println(e);
        }
    }

    static byte[] png(BufferedImage imagem) throws Exception {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        ImageIO.write(imagem, "png", b);
        return b.toByteArray();
    }
}
