/*
 * Holds, as plain strings, the data a transcoding server needs to reach one video source, plus a
 * nested Parameters block; ports, inputs and other numbers stay text, so whoever reads them must
 * parse them.
 */
package com.Elnono.VideoMonMobile;

/**
 * A classe que contem dados de conexão do servidor transcodificador para a fonte de onde
 * se queira adquirir stream de video
 * <p>
 * Pertence a classe VideoMonClient
 *
 */
class ConnectionVideo {

	/**
	 * Tags utilizadas: <br/>
	 * <p>
	 *     <ul>
	 *         <li>type = Tipo do Host
	 *         <ul>
	 *             <li> fixed </li>
	 *             <li> storage </li>
	 *             <li> mobil </li>
	 *         </ul>
	 *         <li>label = Nome do host</li>
	 *         <li>host = nome ou IP da máquina</li>
	 *         <li>port = porta na qual é encaminhado o stream</li>
	 *         <li>protocol = protocolo usado para a cominucação</li>
	 *         <li>input = Identificação da camêra</li>
	 *         <li>login = username para acesso ao dispositivo</li>
	 *         <li>password = senha para acesso ao dispositivo</li>
	 *         <li>proc = As proximas tags são intrizicas do transcodificador</li>
	 *     </ul>
	 * </p>
	 *
	 */
	String number;
	/**
	 * type carries one of the host kinds listed above; nothing in this class checks the value.
	 */
	String type;
	String protocol;
	String label;
	String host;
	String port;
	String proc;
	String input;
	String login;
	String password;
	
	Parameters parameters;
	
	
}
