/*
 * Holds one parameters block of config.xml as raw strings; XStream fills each field from the child
 * element whose name equals the field name, and an absent element leaves its field null.
 */
package com.Elnono.VideoMonMobile;

/**
 * Class representatnte de parametros do config.xml
 * <p>
 * Ao definir uma nova pameter em config.xml chame esta classe
 * <p>
 * Cada TAG define um atributo da classe e está é sempre minuscula
 * 
 */

class Parameters {
	
	
	/**
	 * Tags utilizadas:
	 * <p/>
	 * <ul>
	 * <li> x = Poisição do eixo x da imagem</li>
	 * <li> y = Poisição do eixo y da imagem</li>
	 * <li> width = Comprimento da imagem</li>
	 * <li> height = Altura da imagem</li>
	 * <li> namebar = Mostra a barra de informações se definido </li>
	 * <li> statusbar = Mostra a barra de informação se definido</li>
	 * <li> controlbar = Mostra a barra de controle se definido</li>
	 * <li> sequentialbar = Mostra a barra de apresentação sequencial se definido</li>
	 * <li> realtimedelayms = Define a taxa de atualização do tempo real </li>
	 * <li> sequentialdelayms = Define a taxa de atualização do tempo sequencial</li>
	 * <li> state = shows the current state of the application (Playing / Pauses)</li>
	 * <li> transfersize</li>
	 * </ul>
	 */
	

	String x;
	/**
	 * Coordinates and sizes stay as text, so whoever uses them must parse and range-check them.
	 */
	String y;
	String width;
	String height;
	String state;
	String transfersize;
	String realtimedelayms;
	String sequentialdelayms;
	String controlbar;
	String statusbar;
	String sequentialbar;
	String namebar;
	
	
	
}
