package com.telbetix.erp.file.dspf.Bua3.gen;

import org.telbetix.sys.il.esam.QDisplayFile;

/**
 * Display file B£UIA00V, the interface display that V5OD01X declares: the program opens it with its other
 * files but shows none of its formats and moves none of its fields, so it has none here.
 */
public class Bua3UIA00V extends QDisplayFile {

	/**
	 * The class name differs from the display file name B£UIA00V.
	 */
	private static final long serialVersionUID = 1L;
}
