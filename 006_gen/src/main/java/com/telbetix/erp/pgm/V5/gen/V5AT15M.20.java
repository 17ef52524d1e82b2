package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5AT150F;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3IVO;
import com.telbetix.erp.module.JA.gen.ua3JAX;
import com.telbetix.erp.module.JA.gen.ua3JAY;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBinary;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QString;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Optional;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Procedure;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.data.def.BinaryType;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProcedureSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5AT15M")
public class V5AT15M extends RPJProgram {

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private ua3JAX £Jax;

	@Inject
	private ua3JAY £Jay;

	private ua3MU_ua3LOU13DS_1 £mu_£lou13ds_1;

	/**
	 * Each of the 300 lookup entries is 100 bytes: a 10-byte field name followed by 90 further
	 * bytes. The two overlays split every entry at those offsets.
	 */
	public static class ua3MU_ua3LOU13DS_1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(dimension = 300, length = 100)
		public QArray<QCharacter> £lou13lookfld;

		@DataDef(dimension = 300, length = 10)
		@Overlay(name = "£lou13lookfld", position = 1)
		public QArray<QCharacter> £lou13lcampo;

		@DataDef(dimension = 300, length = 90)
		@Overlay(name = "£lou13lookfld")
		public QArray<QCharacter> £lou13laltro;

	}

	public static class ua3LOU13DSFLD extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 10)
		public QCharacter £lou13fnm;

		@DataDef(length = 1)
		public QCharacter £lou13fio;

		@DataDef(length = 1)
		public QCharacter £lou13fob;

		@DataDef(length = 1)
		public QCharacter £lou13fnt;

		@DataDef(length = 1)
		public QCharacter £lou13far;

		@DataDef(length = 10)
		public QCharacter £lou13ffm;

		@DataDef(length = 20)
		public QCharacter £lou13fog;

		@DataDef(length = 40)
		public QCharacter £lou13fdv;

		@DataDef(length = 2)
		public QCharacter £lou13tpc;

		@DataDef(length = 1)
		public QCharacter £lou13fnc;

	}

	@Procedure(name = "P_£LOU13SETERR")
	protected class P_ua3LOU13SETERR {

		@Inject
		private RPJProcedureSupport qPRO;

		@Inject
		private RPJDisplaySupport qDSP;

		@Inject
		private ua3IVO ivo;

		@Inject
		private ua3DMS dms;

		@DataDef(binaryType = BinaryType.SHORT)
		private QBinary index;

		@DataDef(length = 12)
		private QCharacter file;

		@DataDef(length = 2)
		private QCharacter level;

		/**
		 * Stores an error message for a field. If the name is blank or not in the lookup table,
		 * the message goes to the generic slot instead. Levels of "70" or higher also raise the
		 * error indicators.
		 */
		public void qExec(String $$nam, String $$fil, String $$msg, String $$var,
				@Optional String $$lev) {

			// Se è stato passato il livello lo uso, altrimenti imposto il default
			if (qPRO.qParms().gt(4))
				level.eval($$lev);
			else
				// Valorizzo con la default
				level.eval("80");

			// The file is held in 12 characters, so its first two characters choose one of three
			// paths: "VO", "ME" or any other file.
			file.eval($$fil);
			// Se il file inizia con 'VO' decodifico il messaggio tramite £IVO e metto il testo nel DMS
			if (file.qSubst(1, 2).eq("VO")) {
				ivo.£ivofu.eval("DEC");
				ivo.£ivome.eval("   ");
				ivo.£ivodsi.£ivonm.eval(file.qSubst(3));
				ivo.£ivodsi.£ivoci.eval($$msg);
				ivo.£ivodsi.£ivoin.eval($$var);
				ivo.£ivo();
				dms.£dmste.eval(ivo.£ivodso.£ivodo);
			} else {
				// Se il file inizia con 'ME' tolgo il prefisso
				if (file.qSubst(1, 2).eq("ME")) {
					// The "ME" prefix is removed before the file is used as a message file, so
					// "MEXYZ" is read as "XYZ".
					file.eval(file.qSubst(3));
				}
				// An explicit message code takes priority over a ready-made text in $$var.
				if (qRPJ.qBox($$msg).ne("")) {
					dms.£dmsaz.eval("7");
					dms.£dmsme.eval($$msg);
					dms.£dmsfi.eval(file);
					dms.£dmsva.eval($$var);
					dms.£dmsg();
				} else if (qRPJ.qBox($$var).ne("")) {
					// With no message code, the text in $$var is used as is, with no lookup
					// through £DMSG.
					dms.£dmste.eval($$var);
				} else {
					// If both the code and the text are blank, a fixed message from MSGJA is used,
					// so the slot is never left empty.
					dms.£dmsaz.eval("7");
					dms.£dmsme.eval("JA00031");
					dms.£dmsfi.eval("MSGJA");
					dms.£dmsva.eval("");
					dms.£dmsg();
				}
			}
			// Cerco la posizione del campo nella schiera di lookup
			if (qRPJ.qBox($$nam).ne("")) {
				// The lookup returns 0 when the name is not in the table.
				index.eval(£mu_£lou13ds_1.£lou13lcampo.qLookup($$nam));
			} else {
				index.eval(0);
			}
			if (index.gt(0)) {
				// Caso in cui trovo il nome
				// Ci metto l'errore del DMS messaggi
				// Attribuisco il livello messaggio trovato
				£Jay.£jayflderr.get(index).eval(dms.£dmste);
				£Jay.£jayflderrlev.get(index).eval(level);
				// Se è maggiore o uguale a '70'
				if (level.ge("70")) {
					// A field-level error sets both the field indicator and the general indicator.
					// A generic error sets only the general one.
					£Jay.£jayfld35.eval("1");
					£Jay.£jay35.eval("1");
				}
			} else {
				// Altrimenti metto livello e testo del messaggio nel messaggio generico
				£Jay.£jayms.eval(level.s() + dms.£dmste.s());
				if (level.ge("70")) {
					£Jay.£jay35.eval("1");
				}
			}
		}
	}

	@Procedure(name = "P_£LOU13GETERR")
	protected class P_ua3LOU13GETERR {

		@Inject
		private RPJProcedureSupport qPRO;

		@Inject
		private RPJDisplaySupport qDSP;

		@Inject
		private ua3DMS dms;

		// region Data inj

		@DataDef(binaryType = BinaryType.SHORT)
		private QBinary index;

		@DataDef(length = 256)
		private QCharacter message;

		@DataDef(length = 2)
		private QCharacter messageLevel;

		// endregion

		public QCharacter qExec(String $$nam, @Optional QCharacter $$lev) {

			// Clearing first means an unknown field name returns a blank message.
			message.clear();

			// A blank name reads the generic message instead of a field message.
			if (qRPJ.qBox($$nam).ne("")) {
				index.eval(£mu_£lou13ds_1.£lou13lcampo.qLookup($$nam));
				if (index.gt(0)) {
					message.eval((QString) £Jay.£jayflderr.get(index));
					messageLevel.eval((QString) £Jay.£jayflderrlev.get(index));
				}
			} else {
				// The generic slot is unpacked through £jaxdsmsg into its text and level parts.
				£Jax.£jaxdsmsg.eval(£Jay.£jayms);
				message.eval(£Jax.£jaxdsmsg.£jaxmtxt);
				messageLevel.eval(£Jax.£jaxdsmsg.£jaxmliv);
			}

			// The level is written back only when the caller passed the second parameter.
			if (qPRO.qParms().gt(1))
				$$lev.eval(messageLevel);

			// The returned object is the procedure's own field, so its contents change on the next
			// call.
			return message;
		}

	}

	public static class ua3MU_V5AT15M_2 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		/**
		 * Only the first 4 of the 30 entries have initial values. Each 50-byte entry starts with a
		 * one-character code, which opr_o exposes.
		 */
		@DataDef(dimension = 30, length = 50, //
				values = { //
						"R         Saldo residuo                  F", //
						"F         Saldo forzato                  F", //
						"L         Eliminaz.saldo forzato         F", //
						"B         Elimina la quantità            F" })
		public QArray<QCharacter> opr;

		@DataDef(dimension = 30, length = 1)
		@Overlay(name = "opr", position = 1)
		public QArray<QCharacter> opr_o;

	}

	public static class ua3MU_V5AT15M_1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(dimension = 50, length = 100)
		public QArray<QCharacter> xjay_fld;

		/**
		 * Bytes 31-50 of each 100-byte entry.
		 */
		@DataDef(dimension = 50, length = 20)
		@Overlay(name = "xjay_fld", position = 31)
		public QArray<QCharacter> xjay_fld_fog;

	}

	/**
	 * Fields sit at fixed positions with one-byte gaps between them, for example bytes 7, 9, 13,
	 * 24, 26 and 28.
	 */
	public static class $DF extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 6)
		@Overlay(position = 1)
		public QCharacter $dfcam;

		@DataDef(length = 1)
		@Overlay(position = 8)
		public QCharacter $dftip;

		@DataDef(length = 3)
		@Overlay(position = 10)
		public QCharacter $dfogg;

		@DataDef(length = 10)
		@Overlay(position = 14)
		public QCharacter $dfpar;

		@DataDef(length = 1)
		@Overlay(position = 25)
		public QCharacter $dfobb;

		@DataDef(length = 1)
		@Overlay(position = 27)
		public QCharacter $dfana;

		@DataDef(length = 30)
		@Overlay(position = 29)
		public QCharacter $dfdes;

	}

	public static class V5AT150LD extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		/**
		 * A 4-byte integer at position 397, so bytes 397-400 of the record area. The same layout
		 * is repeated in V5AT150FD, V5AT151LD and DSSF00.
		 */
		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 397)
		public QBinary v5at150lnrr;

	}

	public static class V5AT150FD extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 397)
		public QBinary v5at150fnrr;

	}

	public static class V5AT151LD extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 397)
		public QBinary v5at151lnrr;

	}

	public static class V5AT15 extends V5AT150F {
		private static final long serialVersionUID = 1L;

		/**
		 * A 1366-byte view over wwrids starting at its first byte.
		 */
		@DataDef(length = 1366)
		@Overlay(name = "wwrids", position = 1)
		public QCharacter xxrids;

	}

	public static class ua3MU_ua3LOU13DS_2 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		/**
		 * Each 2591-byte entry holds a 10-byte name and a 2560-byte value. The numeric overlay
		 * takes the remaining 21 bytes (10 + 2560 + 21 = 2591).
		 */
		@DataDef(dimension = 100, length = 2591)
		public QArray<QCharacter> £lou13oth;

		@DataDef(dimension = 100, length = 10)
		@Overlay(name = "£lou13oth", position = 1)
		public QArray<QCharacter> £lou13onam;

		/**
		 * With no position given, this overlay starts at byte 11, right after the name.
		 */
		@DataDef(dimension = 100, length = 2560)
		@Overlay(name = "£lou13oth")
		public QArray<QCharacter> £lou13oval;

		/**
		 * With no position given, this overlay starts after the value, at byte 2571.
		 */
		@DataDef(dimension = 100, precision = 21, scale = 6)
		@Overlay(name = "£lou13oth")
		public QArray<QDecimal> £lou13onum;

	}

	public static class DSRECO extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

	}

	public static class DSSF00 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 397)
		public QBinary $nrr00;

	}

	public static class SVFUN1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

	}

	public static class ua3Q50FDS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 15)
		public QCharacter £q5f01;

		@DataDef(length = 10)
		public QCharacter £q5f02;

		@DataDef(length = 10)
		public QCharacter £q5f03;

		@DataDef(length = 6)
		public QCharacter £q5f04;

	}

	/**
	 * Fields are packed with no gaps from position 1 to position 98.
	 */
	public static class V5B$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 3)
		@Overlay(position = 1)
		public QCharacter t$v5bt;

		@DataDef(length = 3)
		@Overlay(position = 4)
		public QCharacter t$v5bs;

		@DataDef(length = 4)
		@Overlay(position = 7)
		public QCharacter t$v5ba;

		@DataDef(length = 1)
		@Overlay(position = 11)
		public QCharacter t$v5bc;

		@DataDef(length = 1)
		@Overlay(position = 12)
		public QCharacter t$v5be;

		@DataDef(length = 3)
		@Overlay(position = 13)
		public QCharacter t$v5by;

		@DataDef(length = 3)
		@Overlay(position = 16)
		public QCharacter t$v5bf;

		@DataDef(length = 3)
		@Overlay(position = 19)
		public QCharacter t$v5bp;

		@DataDef(length = 1)
		@Overlay(position = 22)
		public QCharacter t$v5bd;

		@DataDef(length = 2)
		@Overlay(position = 23)
		public QCharacter t$v5br;

		@DataDef(length = 1)
		@Overlay(position = 25)
		public QCharacter t$v5bl;

		@DataDef(length = 2)
		@Overlay(position = 26)
		public QCharacter t$v5bi;

		@DataDef(length = 3)
		@Overlay(position = 28)
		public QCharacter t$v5bn;

		@DataDef(length = 4)
		@Overlay(position = 31)
		public QCharacter t$v5bm;

		@DataDef(length = 3)
		@Overlay(position = 35)
		public QCharacter t$v5bg;

		@DataDef(length = 1)
		@Overlay(position = 38)
		public QCharacter t$v5bh;

		@DataDef(length = 1)
		@Overlay(position = 39)
		public QCharacter t$v5bo;

		@DataDef(length = 1)
		@Overlay(position = 40)
		public QCharacter t$v5bq;

		@DataDef(length = 1)
		@Overlay(position = 41)
		public QCharacter t$v5bb;

		@DataDef(length = 1)
		@Overlay(position = 42)
		public QCharacter t$v5bk;

		@DataDef(length = 1)
		@Overlay(position = 43)
		public QCharacter t$v5bw;

		@DataDef(length = 3)
		@Overlay(position = 44)
		public QCharacter t$v5bj;

		@DataDef(length = 5)
		@Overlay(position = 47)
		public QCharacter t$v5bu;

		@DataDef(length = 4)
		@Overlay(position = 52)
		public QCharacter t$v5bz;

		@DataDef(length = 2)
		@Overlay(position = 56)
		public QCharacter t$v5b0;

		@DataDef(length = 1)
		@Overlay(position = 58)
		public QCharacter t$v5b1;

		@DataDef(length = 3)
		@Overlay(position = 59)
		public QCharacter t$v5b2;

		@DataDef(length = 1)
		@Overlay(position = 62)
		public QCharacter t$v5b3;

		@DataDef(length = 1)
		@Overlay(position = 63)
		public QCharacter t$v5b4;

		@DataDef(length = 3)
		@Overlay(position = 64)
		public QCharacter t$v5b5;

		@DataDef(length = 2)
		@Overlay(position = 67)
		public QCharacter t$v5b6;

		@DataDef(length = 1)
		@Overlay(position = 69)
		public QCharacter t$v5b7;

		@DataDef(length = 1)
		@Overlay(position = 70)
		public QCharacter t$v5b8;

		@DataDef(length = 3)
		@Overlay(position = 71)
		public QCharacter t$v5b9;

		@DataDef(length = 10)
		@Overlay(position = 74)
		public QCharacter t$v5bv;

		@DataDef(length = 1)
		@Overlay(position = 84)
		public QCharacter t$v5bx;

		@DataDef(length = 6)
		@Overlay(position = 85)
		public QCharacter t$v5b$;

		@DataDef(length = 1)
		@Overlay(position = 91)
		public QCharacter t$v5b£;

		@DataDef(length = 1)
		@Overlay(position = 92)
		public QCharacter t2v5bh;

		@DataDef(length = 1)
		@Overlay(position = 93)
		public QCharacter t2v5bo;

		@DataDef(length = 1)
		@Overlay(position = 94)
		public QCharacter t2v5bq;

		@DataDef(length = 1)
		@Overlay(position = 95)
		public QCharacter t2v5ba;

		@DataDef(length = 1)
		@Overlay(position = 96)
		public QCharacter t2v5b1;

		@DataDef(length = 1)
		@Overlay(position = 97)
		public QCharacter t2v5b2;

		@DataDef(length = 1)
		@Overlay(position = 98)
		public QCharacter t2v5b3;

	}

	/**
	 * Three blocks of 27 bytes (2 + 10 + 15) at positions 1, 28 and 55, then three one-byte flags
	 * per block at positions 82-87.
	 */
	public static class Bua3G$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 2)
		@Overlay(position = 1)
		public QCharacter t$kyc1;

		@DataDef(length = 10)
		@Overlay(position = 3)
		public QCharacter t$par1;

		@DataDef(length = 15)
		@Overlay(position = 13)
		public QCharacter t$des1;

		@DataDef(length = 2)
		@Overlay(position = 28)
		public QCharacter t$kyc2;

		@DataDef(length = 10)
		@Overlay(position = 30)
		public QCharacter t$par2;

		@DataDef(length = 15)
		@Overlay(position = 40)
		public QCharacter t$des2;

		@DataDef(length = 2)
		@Overlay(position = 55)
		public QCharacter t$kyc3;

		@DataDef(length = 10)
		@Overlay(position = 57)
		public QCharacter t$par3;

		@DataDef(length = 15)
		@Overlay(position = 67)
		public QCharacter t$des3;

		@DataDef(length = 1)
		@Overlay(position = 82)
		public QCharacter t$obb1;

		@DataDef(length = 1)
		@Overlay(position = 83)
		public QCharacter t$obb2;

		@DataDef(length = 1)
		@Overlay(position = 84)
		public QCharacter t$obb3;

		@DataDef(length = 1)
		@Overlay(position = 85)
		public QCharacter t$aca1;

		@DataDef(length = 1)
		@Overlay(position = 86)
		public QCharacter t$aca2;

		@DataDef(length = 1)
		@Overlay(position = 87)
		public QCharacter t$aca3;

	}

	public static class V5G$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 3)
		@Overlay(position = 1)
		public QCharacter t$v5ga;

		@DataDef(length = 3)
		@Overlay(position = 4)
		public QCharacter t$v5gb;

		@DataDef(length = 10)
		@Overlay(position = 7)
		public QCharacter t$v5gc;

		@DataDef(length = 2)
		@Overlay(position = 17)
		public QCharacter t$v5ge;

		@DataDef(length = 2)
		@Overlay(position = 19)
		public QCharacter t$v5gf;

		@DataDef(length = 3)
		@Overlay(position = 21)
		public QCharacter t$v5gg;

		@DataDef(length = 10)
		@Overlay(position = 24)
		public QCharacter t$v5gh;

		@DataDef(length = 3)
		@Overlay(position = 34)
		public QCharacter t$v5gi;

		@DataDef(length = 15)
		@Overlay(position = 37)
		public QCharacter t$v5gl;

		@DataDef(length = 3)
		@Overlay(position = 52)
		public QCharacter t$v5gj;

		@DataDef(length = 3)
		@Overlay(position = 55)
		public QCharacter t$v5gk;

		@DataDef(length = 1)
		@Overlay(position = 58)
		public QCharacter t$v5gm;

		@DataDef(length = 1)
		@Overlay(position = 59)
		public QCharacter t$v5gn;

	}

	public static class XJAYRST extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		/**
		 * Ten entries, with each array indexed in parallel.
		 */
		@DataDef(dimension = 10, length = 15)
		public QArray<QCharacter> xjayrst_vaft;

		@DataDef(dimension = 10, precision = 21, scale = 6)
		public QArray<QDecimal> xjayrst_numaft;

		@DataDef(dimension = 10, length = 75)
		public QArray<QCharacter> xjayrst_flderr;

		@DataDef(dimension = 10, length = 1)
		public QArray<QCharacter> xjayrst_befuse;

		@DataDef(dimension = 10, length = 1)
		public QArray<QCharacter> xjayrst_aftuse;

		@DataDef(length = 75)
		public QCharacter xjayrst_ms;

	}

}
