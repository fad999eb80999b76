/*
 * Pairs a ConnectionVideo with a ConnectionFrame, the two connection records of a transcoder
 * client, and has no behaviour of its own.
 */
package com.Elnono.VideoMonMobile;

/**
 * A classe é contem todas os dados da conexão entre os transcodificadores e o dispositivo
 * (Tanti quanto para a imagem).
 * A Classe é independente de qualquer outra, tendo unica e exclusivamente todos os atributos da conexão
 */
public class VideoMonClient {

	/**
	 * Tags utilizadas:
	 * <ul>
	 *     <li> ConnectionVideo = Conexão do cliente ao transcodificador (Porta/IP e dados pertinentes) </li>
	 *     <li> ConnectionFrame = Conexão do Servidor de Imagem ao Cliente</li>
	 * </ul>
	 */

	ConnectionVideo connection;
	/**
	 * XStream reads this from a connectionframe element, matching the field name.
	 */
	ConnectionFrame connectionframe;
}
