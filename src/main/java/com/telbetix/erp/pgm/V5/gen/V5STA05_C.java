/*
 * Returns a built-in option list. When the function is "RIT" and the method is "VAL", it copies
 * the list into the caller's output array; for any other pair the array is left as received.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.MU.gen.ua3MUB;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5STA05_C")
public class V5STA05_C extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDisplaySupport qDSP;
	@Inject
	protected ua3MUB muModule;
	@Inject
	private ua3Bua3 bModule;
	@DataDef(length = 10, value = "V5STA05_C ")
	private QCharacter programName;
	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter sourceFile;

	/**
	 * Each 100-character entry holds an option name, blank padding and then its description. Only
	 * three of the ten entries are given values.
	 */
	@DataDef(dimension = 10, length = 100, values = {
			"GES_CONTAB                                                  Se '1', non considero integr.contabili",
					"GES_COMPET                                                  Se '1', non considero distr.competenza",
					"TIP_COSTO                                                   El. TA-TCO (se *blanks assunto da D01-*)" })
	private QArray<QCharacter>config;
	@DataDef(dimension=50,length = 100)
	private QArray<QCharacter>configOutput;
	@DataDef(length = 10)
	private QCharacter function;
	@DataDef(length = 10)
	private QCharacter method;

	@Entry
	public QData[] _params() {
		return new QData[] { function, method, configOutput };
	}

	@Main
	public void _main() {
		// Eseguo
		if(function.eq("RIT"))
		{
			eserit();			
		}

		// Fine lavoro
		qRPJ.qLabel(TAG.G9MAIN);
		qRPJ.qINRT.eval(RPJProgramSupport.Specials.ON);
	}

	public void eserit() {
		if(this.method.eq("VAL"))
		{
			// Array move from the 10-entry config into the caller's 50-entry configOutput.
			configOutput.movea(config);
		}
	}

	public enum TAG {
		G9MAIN
	}

	public void £inizi() {
	}
}
