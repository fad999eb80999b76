/*
 * Plain holder of seven package-private string fields describing a data connection. It has no
 * methods, so values are set directly by same-package code or by the XML mapping, where ParseXML
 * reads both gps and fonte elements as this class.
 */
package com.Elnono.VideoMonMobile;

public class Connection {
    /*
     * Tipo de conexão utilizando.
     */
    String protocol;
    /*
     * Nome que será atribuido a sua conexão
     */
    String label;
    /*
     * Host de onde os dados vão vir.
     */
    String host;
    /*
     * Porta da conexão
     */
    String port;
    /*
     *  login para acesso ao host
     */
    String login;
    /*
     *  senha para acesso ao login
     */
    String password;
    /*
     *  Parâmetros da conexão
     */
    String parameters;
}
