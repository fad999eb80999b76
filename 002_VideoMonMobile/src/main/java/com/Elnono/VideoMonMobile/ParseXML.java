/*
 * Converts the vehicle domain model between XML and Dominio objects using XStream. parseFromXML
 * and parseToXML each configure their own XStream with matching element aliases, id attributes and
 * implicit lists. Both must therefore be kept in step when the model changes. main does a round
 * trip: it loads a document from a fixed local file URL and, when it loads, saves it back through a
 * save dialog.
 */
package com.Elnono.VideoMonMobile;

import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.io.xml.DomDriver;
import com.thoughtworks.xstream.security.NoTypePermission;
import com.thoughtworks.xstream.security.NullPermission;
import com.thoughtworks.xstream.security.PrimitiveTypePermission;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.InputStream;
import java.net.URL;
import java.util.Collection;
import java.util.Date;
import java.util.Map;

import javax.swing.JFileChooser;

public class ParseXML {

    /**
     * @param args the command line arguments
     */
    @SuppressWarnings("deprecation")
	public static void main(String[] args)
    {
        System.out.println("começou!!!");
        String XMLend = "file:///C:/Users/usuario/Desktop/Pibic/VideoMonMobile-revisado-fonte(1).xml";
        Dominio dom = ParseXML.parseFromXML(XMLend);
        if (dom != null)
            parseToXML(dom);
    }
    
    /**
     * Método que lê um arquivo xml a partir de uma URL
     * @param arquivoXML
     * @return
     */
    @SuppressWarnings("deprecation")
	public static Dominio parseFromXML(String arquivoXML)
    {
        XStream xstream = new XStream(new DomDriver());

        // Apenas os tipos do modelo de domínio e tipos básicos são aceitos
        xstream.addPermission(NoTypePermission.NONE);
        // NONE first clears every permission. The following lines then allow nulls, primitives,
        // String, Date, any Collection or Map, and any class in this package, so any other type
        // named in the input is rejected.
        xstream.addPermission(NullPermission.NULL);
        xstream.addPermission(PrimitiveTypePermission.PRIMITIVES);
        xstream.allowTypes(new Class[]{String.class, Date.class});
        xstream.allowTypeHierarchy(Collection.class);
        xstream.allowTypeHierarchy(Map.class);
        xstream.allowTypesByWildcard(new String[]{"com.Elnono.VideoMonMobile.*"});

        // Aliases map element names to classes, so a veiculo element becomes a Veiculo.
        // useAttributeFor reads id, pais and version from attributes of the element rather than
        // from child elements.
        xstream.alias("dominio", Dominio.class);
        xstream.useAttributeFor(Dominio.class, "id");
        xstream.useAttributeFor(Dominio.class, "pais");
        xstream.useAttributeFor(Dominio.class, "version");
        xstream.alias("empresa", Empresa.class);
        xstream.useAttributeFor(Empresa.class, "id");
        xstream.alias("departamento", Departamento.class);
        xstream.useAttributeFor(Departamento.class, "id");
        xstream.alias("veiculo", Veiculo.class);
        xstream.useAttributeFor(Veiculo.class, "id");
        xstream.alias("gps", Connection.class);
        xstream.alias("videomon-client", VideoMonClient.class);
        xstream.useAttributeFor(ConnectionVideo.class, "number");
        xstream.alias("parameters", Parameters.class);
        xstream.alias("connectionframe", ConnectionFrame.class);
        xstream.alias("fonte",Connection.class);

        // With implicit collections, list items appear directly as children of their owner
        // element, with no wrapping empresas or similar element.
        xstream.addImplicitCollection(Dominio.class, "empresas");
        xstream.addImplicitCollection(Empresa.class, "departamentos");
        xstream.addImplicitCollection(Departamento.class, "veiculos");
        xstream.addImplicitCollection(Veiculo.class, "videomonclients");

            // Campos não serializados
        xstream.omitField(Veiculo.class, "altitude");
        // altitude and latitude are neither read from nor written to the XML.
        xstream.omitField(Veiculo.class, "latitude");

        Dominio p = null;

        // try-with-resources closes the stream even when parsing fails.
        try (InputStream u = new URL(arquivoXML).openStream())
        {
            String xml = new String(u.readAllBytes());
            // The first line is printed here; the whole document, that line too, is parsed.
            System.out.println(xml.lines().findFirst().orElse(null));
            p = (Dominio) xstream.fromXML(xml);
        }
        catch(Exception ex)
        {
            // Any failure, whether I/O, malformed XML or a rejected type, prints the stack trace
            // and leaves p null, so callers must check for null.
            ex.printStackTrace();
        }

        return p;
    }

    /**
     *  Método que salva o dominio em um formato xml
     * @param p - bean XML
     * @return verdadeiro se gravado com sucesso
     */
    @SuppressWarnings("deprecation")
	public static boolean parseToXML(Dominio p)
    {
        // The writer repeats the reader's aliases and implicit collections but sets no type
        // permissions, since those restrict only reading. It also writes ConnectionVideo objects
        // under the connection element name.
        XStream xstream = new XStream(new DomDriver());

        xstream.alias("dominio", Dominio.class);
        xstream.useAttributeFor(Dominio.class, "id");
        xstream.useAttributeFor(Dominio.class, "pais");
        xstream.useAttributeFor(Dominio.class, "version");
        xstream.alias("empresa", Empresa.class);
        xstream.useAttributeFor(Empresa.class, "id");
        xstream.alias("departamento", Departamento.class);
        xstream.useAttributeFor(Departamento.class, "id");
        xstream.alias("veiculo", Veiculo.class);
        xstream.useAttributeFor(Veiculo.class, "id");
        xstream.alias("gps", Connection.class);
        xstream.alias("videomon-client", VideoMonClient.class);
        xstream.alias("connection", ConnectionVideo.class);
        xstream.useAttributeFor(ConnectionVideo.class, "number");
        xstream.alias("parameters", Parameters.class);
        xstream.alias("connectionframe", ConnectionFrame.class);
        xstream.alias("fonte",Connection.class);

        xstream.addImplicitCollection(Dominio.class, "empresas");
        xstream.addImplicitCollection(Empresa.class, "departamentos");
        xstream.addImplicitCollection(Departamento.class, "veiculos");
        xstream.addImplicitCollection(Veiculo.class, "videomonclients");

        xstream.omitField(Veiculo.class, "altitude");
        xstream.omitField(Veiculo.class, "latitude");

        String xml = xstream.toXML(p);

        JFileChooser fc = new JFileChooser();
        // With a null parent the dialog has no owner window. Cancelling or closing it skips the
        // write, and the method returns false.
        int returnVal = fc.showSaveDialog(null);
        if (returnVal == JFileChooser.APPROVE_OPTION)
        try
        {
            String end = fc.getSelectedFile().getAbsolutePath();
            // Troca a extensão por .xml; sem extensão, apenas acrescenta
            int dot = end.lastIndexOf('.');
            String base = dot >= 0 ? end.substring(0, dot) : end;
            // FileWriter uses the platform default charset and overwrites any existing file of
            // that name.
            BufferedWriter br = new BufferedWriter(new FileWriter(new File(base+".xml")));
            br.write(xml);
            br.close();
            return true;
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
            return false;
        }

        return false;
    }

}
