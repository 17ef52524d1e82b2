/*
 * Returns a library attribute to the caller through the third parameter. Only function L2Q is
 * handled: the attribute module is asked for value J/007 of the OJ *LIB object named in u$libe. If
 * the module leaves indicator 35 off, the value is returned trimmed in u$parm; otherwise u$parm is
 * cleared. Any other function leaves u$parm as it arrived. The program ends by setting RT rather
 * than LR.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.MU.gen.ua3MUB;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

/**
 *  Con la funzione "L2Q" restituisce in u$parm l'attributo J/007
 *  della libreria u$libe (blanks se non disponibile).
 */


@Program(name = "RPLUOBJC_A")
public class RPLUOBJC_A extends RPJProgram {

	private static final long serialVersionUID = 1L;

	public RPLUOBJC_A() {
	}

	@Inject
	private RPJProgramSupport programSupport;	
	@Inject
	private RPJDisplaySupport displaySupport;	
	@Inject
	protected ua3MUB muModule;
	@Inject
	private ua3Bua3 bModule;
	@Inject
	private ua3OAV attributeValueModule;
	@DataDef(length = 10, value = "RPLUOBJC_A")
	private QCharacter programName;
	@DataDef(length = 10, value = "SMEUTI    ")
	private QCharacter utilityLibrary;

	@DataDef(length = 10)
	private QCharacter u$funz;
	@DataDef(length = 10)
	private QCharacter u$libe;
	@DataDef(length = 10)
	private QCharacter u$parm;
	
	@Entry
	public QData[] _params() {
		return new QData[] {u$funz, u$libe, u$parm};
	}

	@Main
	public void _main() {
		//- Acquisizione funzionalità ----------------------------------------	
		// - u$funz
		if (u$funz.eq("L2Q")) {
			// - Acquisizione attributo della libreria rilevata
			attributeValueModule.£oavfu.eval("ATT");
			// The request fields are all set before £oav is called, which reads them as one
			// request.
			attributeValueModule.£oavme.eval("V");
			attributeValueModule.£oavt1.eval("OJ");
			attributeValueModule.£oavp1.eval("*LIB");
			attributeValueModule.£oavc1.eval(u$libe);
			attributeValueModule.£oavat.eval("J/007");
			attributeValueModule.£oav();
			// Indicator 35 off means the attribute was found; when it is on, the value is not
			// used.
			if (attributeValueModule.£oav35.eq(Specials.OFF)) {
				// - Restituisco il dato
				u$parm.eval(attributeValueModule.£oavov.qTrim());
			} else {
				// - Altrimento restituisco blanks
				u$parm.clear();
			}
		}
		// RT is set on both paths, so control returns to the caller whether or not L2Q was
		// requested.
		programSupport.qINRT.eval(Specials.ON);		
	}
	
	public void £inizi() {}
	
}
