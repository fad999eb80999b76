/*
 * Plain string holder for one tracker endpoint; Main reads host, port and parameters from it to
 * open and prime the socket.
 */
package com.Elnono.VideoMonMobile;

/**
 * Classe que contem dados de conexão de um determinado GPS ao programa conversor
 * definina em config.xml (TagName ='GPS').
 */
public class GPSConnection {

    /**
     * Tags utilizadas:<br/>
     * <p/>
     * <ul>
     * <li> protocol = protocolo de comunicação</li>
     * <li> label = Nome do Rastreador</li>
     * <li> parameters = Parametros intrizicos de cada rastreador</li>
     * <li> host = Nome ou IP do rastreador</li>
     * <li> port = Porta referente a aquele IP do rastreador</li>
     * <li> login = Nome de usuario para acesso do GPS </li>
     * <li> password = Senha para acesso ao servidor do GPS</li>
     * </ul>
     */

    String protocol;
    String label;
    /**
     * host and port go to new Socket; port must be decimal text, because Integer.parseInt
     * otherwise throws and ends that vehicle's thread.
     */
    public String host;
    public String port;
    String login;
    String password;
    /**
     * Main sends this string as the first line on the socket, before it reads anything.
     */
    public String parameters;


}
