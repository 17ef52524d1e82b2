/*
 * Handles a function request for a document or one of its rows. It reads the caller's parameters,
 * reads the document header or row, asks £G99 to check the row's object type and, for command OJ,
 * passes the request on. The entry parameters land in the çfun fields and in £Fun's £funw1 and
 * £funw2. imp1 must run first, because _main relies on the indicator 1, the read record, b£g$ds
 * and newges that it sets. Indicator 1 on means a whole document ("DO"); off means a single row,
 * and only the row case is passed on.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0L;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0L;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G99;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.MU.gen.ua3MUB;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name = "V5FUOGG")
public class V5FUOGG extends RPJProgram {

	private static final long serialVersionUID = 1L;

	/* Enums Section */

	public static enum TAG {
		G9MAIN
	}

	/* Procedure link Section */
	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private RPJDisplaySupport qDSP;

	/* Externals Section */
	@Inject protected ua3MUB £Mub;

	@Inject private ua3Bua3 £B£;
	@Inject private ua3DEC £Dec;

	@Inject private ua3FUN £Fun;
	@Inject private ua3DMS £Dms;
	@Inject private ua3G99 £G99;
	@Inject private ua3RITES £Rites;

	/* Files Section */

	protected transient QKSDataSet<V5TDOC0L> v5tdocr;

	protected transient QKSDataSet<V5RDOC0L> v5rdocr;

	/* Workings Section */

	@DataDef(length = 10, value = "V5FUOGG   ")
	private QCharacter £u13mb;
	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter £u13fi;

	@DataDef(length = 100)
	private Bua3G$DS b£g$ds;

	@DataDef(length = 10)
	private QCharacter £dmsrl;
	@DataDef(length = 10)
	private QCharacter £dmspt;

	@DataDef(length = 3)
	private QCharacter docType;
	@DataDef(length = 10)
	private QCharacter docNumber;
	@DataDef(packed = true, precision = 4)
	private QDecimal rowNumber;

	@DataDef(length = 10)
	private QCharacter çfunpg;
	@DataDef(length = 10)
	private QCharacter çfunfu;
	@DataDef(length = 10)
	private QCharacter çfunme;
	@DataDef(length = 7)
	private QCharacter çfunms;
	@DataDef(length = 10)
	private QCharacter çfunfi;
	@DataDef(length = 2)
	private QCharacter çfuncm;

	@DataDef(length = 4)
	private QCharacter rowNumberText;

	@DataDef(length = 1)
	private QCharacter newges;

	/* Entry for internal program call from module Section */

	@Entry
	public QData[] _params() {
		// This is the order the caller passes its parameters in; £funw1 carries the packed request
		// that imp1 unpacks into £fund1.
		return new QData[] { çfunpg, çfunfu, çfunme, çfunms, çfunfi, çfuncm, £Fun.£funw1, £Fun.£funw2 };
	}

	/* Main Section */

	@Main
	public void _main() {

		// Must come first: it sets indicator 1, reads the record and fills b£g$ds and newges, all
		// of which are used below.
		imp1();

		// Esegue i comandi-funzione OJ
		if (çfunfu.eq("OJ"))

		{

			£Fun.£funfu.clear(); // Comando-funzione
			£Fun.£funme.clear(); // Parametro del comando-funzione
			£Fun.£fund1.clear(); // Parametri del comando-funzione

			// Only the row case goes on; with indicator 1 on (type "DO") nothing is passed on.
			if (!qRPJ.qIN.get(1).eq(Specials.ON))

			{
				// newges is "1" only when the £G99 check in imp1 answered "NEW". In that case the
				// row's first action goes to £G99 as a list request; otherwise it goes to £fun02.
				if (newges.eq("1"))

				{
					£G99.£g99fu.eval("LIS"); // Tipo di funzione (GES, CTR, LIS)
					£G99.£g99me.eval(Specials.BLANKS); // Messaggio
					£G99.£g99di.£g99az.eval(Specials.BLANKS); // Azione

					// Type and parameter come from b£g$ds, that is, the first 12 bytes of the
					// row's rçtpog, so the target follows the row's object type.
					£G99.£g99di.£g99t1.eval(b£g$ds.t$kyc1);
					£G99.£g99di.£g99p1.eval(b£g$ds.t$par1);

					£G99.£g99di.£g99k1.eval(v5rdocr.get().rçcdog); // Parametro Key per codice livello di catena

					£G99.£g99();

				} else

				{
					£Fun.£fund1.£funt1.eval(b£g$ds.t$kyc1); // Id funzione 1°
					£Fun.£fund1.£funp1.eval(b£g$ds.t$par1); // Parametro funzione 1°
					£Fun.£fund1.£funk1.eval(v5rdocr.get().rçcdog); // Parametro Key per codice livello di catena
					// The true flag blanks the rest of the 10-byte name after B£FUNGA is placed at
					// the left.
					£Fun.£funpg.movel("B£FUNGA", true);

					£Fun.£fun02();
				}

			}

		}

		// Both paths, and the non-OJ case, end here.
		qRPJ.qLabel(TAG.G9MAIN);

		qRPJ.qINRT.eval(Specials.ON);

	}

	/* Routines Section */

	// Init OPM
	public void £inizi() {

		// "02.00" is placed at the left of the 10-byte £dmsrl, and the true flag blanks the five
		// trailing bytes.
		£dmsrl.movel("02.00", true);
		£dmspt.movel(Specials.BLANKS, true);

	}

	// Import external parameter
	public void imp1() {

		// The whole first work area is copied into £fund1 so that its t1, p1 and k1 subfields can
		// be read as a request.
		£Fun.£fund1.movel(£Fun.£funw1);

		docType.movel(£Fun.£fund1.£funp1, true);
		// £funk1 holds document number and row together. Its first 10 characters go to docNumber
		// here, and characters 11-14 become the row below; a key ending in "0007" gives row 7.
		docNumber.movel(£Fun.£fund1.£funk1, true);

		rowNumberText.eval(£Fun.£fund1.£funk1.qSubst(11, 4));

		// The 4-character slice fills the 4-digit packed row number.
		rowNumber.movel(rowNumberText, true);

		// "DO" marks a request for a whole document; any other type means a row.
		if (£Fun.£fund1.£funt1.eq("DO"))

			qRPJ.qIN.get(1).eval(Specials.ON);
		else
			qRPJ.qIN.get(1).eval(Specials.OFF);

		// The header is looked up by type and number, and the row lookup below adds the row
		// number. Indicator 50 is passed to each chain as its result indicator.
		if (qRPJ.qIN.get(1).eq(Specials.ON))

			v5tdocr.chain(new QBufferedData[] { docType, docNumber }, qRPJ.qIN.get(50));

		if (qRPJ.qIN.get(1).eq(Specials.OFF))

			v5rdocr.chain(new QBufferedData[] { docType, docNumber, rowNumber }, qRPJ.qIN.get(50));

		// Reset on each call so that an earlier "NEW" answer does not carry over.
		newges.clear();

		// Asks £G99 for a check with message GES on the row's object type, using characters 1-2 as
		// the type and character 3 onward as the parameter.
		£G99.£g99fu.eval("CTR"); // Tipo di funzione (GES, CTR, LIS)
		£G99.£g99me.eval("GES");
		£G99.£g99di.£g99t1.eval(v5rdocr.get().rçtpog.qSubst(1, 2));
		£G99.£g99di.£g99p1.eval(v5rdocr.get().rçtpog.qSubst(3));
		// Action 1 is the row's object type: its type (1-2) and parameter (3-12), which OJ passes on.
		b£g$ds.movel(v5rdocr.get().rçtpog, true);

		£G99.£g99di.£g99k1.eval(Specials.BLANKS); // Parametro Key per codice livello di catena
		£G99.£g99di.£g99az.eval(Specials.BLANKS); // Azione

		£G99.£g99();

		// A "NEW" answer sets newges, which chooses the £G99 list path in _main.
		if (£G99.£g99ms.eq("NEW")) // Messaggio di ritorno
			newges.eval("1");

	}

	/**
	 * Overlays a 100-byte area with three actions of 27 bytes each, starting at 1, 28 and 55
	 * (1+2+10+15 = 28). One obb flag and one aca flag per action follow at 82-87, and bytes 88-100
	 * have no field.
	 */
	public static class Bua3G$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		/* Azione 1° */
		@Overlay(position = 1)
		@DataDef(length = 2)
		public QCharacter t$kyc1;

		@Overlay(position = 3)
		@DataDef(length = 10)
		public QCharacter t$par1;

		/**
		 * The description ends at byte 27, so the second action starts at 28.
		 */
		@Overlay(position = 13)
		@DataDef(length = 15)
		public QCharacter t$des1;

		/* Azione 2° */
		@Overlay(position = 28)
		@DataDef(length = 2)
		public QCharacter t$kyc2;

		@Overlay(position = 30)
		@DataDef(length = 10)
		public QCharacter t$par2;

		@Overlay(position = 40)
		@DataDef(length = 15)
		public QCharacter t$des2;

		/* Azione 3° */
		@Overlay(position = 55)
		@DataDef(length = 2)
		public QCharacter t$kyc3;

		@Overlay(position = 57)
		@DataDef(length = 10)
		public QCharacter t$par3;

		@Overlay(position = 67)
		@DataDef(length = 15)
		public QCharacter t$des3;

		/**
		 * The three obb flags and then the three aca flags follow the actions, in action order.
		 */
		@Overlay(position = 82)
		@DataDef(length = 1)
		public QCharacter t$obb1;

		@Overlay(position = 83)
		@DataDef(length = 1)
		public QCharacter t$obb2;

		@Overlay(position = 84)
		@DataDef(length = 1)
		public QCharacter t$obb3;

		@Overlay(position = 85)
		@DataDef(length = 1)
		public QCharacter t$aca1;

		@Overlay(position = 86)
		@DataDef(length = 1)
		public QCharacter t$aca2;

		@Overlay(position = 87)
		@DataDef(length = 1)
		public QCharacter t$aca3;
	}
}
