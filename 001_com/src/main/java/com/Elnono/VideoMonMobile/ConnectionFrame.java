package com.Elnono.VideoMonMobile;

/**
 * A Classe que contem dados de conexão da fonte para o servidro de imagens
 * definida em config.xml (TagName = connectionframe)
 *
 */
@SuppressWarnings("unused")
class ConnectionFrame {

	/**
	 * Tags utilizadas :<br/>
	 * <ul>
	 *     <li> parameters </li>
	 * </ul>
	 */
	Parameters parameters;
	
	
	
}
