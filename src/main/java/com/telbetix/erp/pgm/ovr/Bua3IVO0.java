/*
 * Exposes the eight shared fields of the ivo module as the program's entry parameters, in the
 * order _params returns them; £inizi and _main do nothing.
 */
package com.telbetix.erp.pgm.ovr;

import com.telbetix.erp.module.Bua3.gen.ua3IVO;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;

@Program(name = "B\u00a3IVO0")
public class Bua3IVO0 {

	@Inject
	private ua3IVO ivo;

	public void £inizi() {
	}

	@Entry
	public QData[] _params() {
		return new QData[] { ivo.£ivofu, ivo.£ivome, ivo.£ivodsi, ivo.£ivodso, ivo.£ivoms, ivo.£ivofi, ivo.£ivo35,
				ivo.£ivo36 };
	}

	@Main
	public void _main() {
	}

}
