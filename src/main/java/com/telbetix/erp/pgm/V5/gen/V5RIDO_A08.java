/*
 * Drives one field-level callback of a form whose parameters are the £G11 arrays, using a function
 * code and a command type taken from the caller's £uibpa attribute. The code reads a V61 record,
 * two V5D records and an attribute type (lettab via £inizi), and later calls use them. Depending
 * on the function code, it adjusts field attributes in £G11.£11a (setgri), fills and checks values
 * in £G11.£11m (setval), or rewrites the command list in commandParamList (setcom). The flags init
 * and inib make some resets happen only on the first setval pass after £inizi.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G11;
import com.telbetix.erp.module.Bua3.gen.ua3G61;
import com.telbetix.erp.module.Bua3.gen.ua3G96;
import com.telbetix.erp.module.Bua3.gen.ua3K04;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.Bua3.gen.ua3TNU;
import com.telbetix.erp.module.JA.gen.ua3JA;
import com.telbetix.erp.module.JA.gen.ua3JAX;
import com.telbetix.erp.module.JA.gen.ua3JAY;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3J15;
import com.telbetix.erp.module.XX.gen.ua3UI;
import com.telbetix.erp.module.XX.gen.ua3UIB;
import com.telbetix.erp.module.XX.gen.ua3UIC;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.QString;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5RIDO_A08")
public class V5RIDO_A08 extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private RPJDisplaySupport qDSP;

	@Inject
	protected ua3MUB £Mub;

	@Inject
	private ua3Bua3 £B£;

	@Inject
	private ua3JAY £Jay;

	@Inject
	private ua3K04 £K04;

	@Inject
	private ua3JAX £Jax;

	@Inject
	private ua3G61 £G61;

	@Inject
	private ua3UI £Ui;

	@Inject
	private ua3JA £Ja;

	@Inject
	private ua3UIB £Uib;

	@Inject
	private ua3UIC £Uic;

	@Inject
	private ua3G96 £G96;

	@Inject
	private ua3J15 £J15;

	@Inject
	private ua3DMS £Dms;

	@Inject
	private ua3DEC £Dec;

	@Inject
	private ua3FUN £Fun;

	@Inject
	private ua3OAV £Oav;

	@Inject
	private ua3RITES £Rites;

	@Inject
	private ua3TNU £Tnu;

	@Inject
	private ua3Aua3B £A£b;

	@Inject
	private ua3G11 £G11;

	/**
	 * Program name, passed as £a£bi_co when £iniztr sends xcomlst through £A£b.
	 */
	@DataDef(length = 10, value = "V5RIDO_A08")
	private QCharacter £u13mb;

	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter £u13fi;

	/**
	 * Command template with a &WH placeholder that setcom replaces with the built WHERE clause;
	 * only slot 1 has a value, and £iniztr can overwrite the array with what £A£b returns.
	 */
	@DataDef(dimension = 10, length = 100, values = { "NGr       FF(EXB;LOA13_SE;ESE.SQL) INPUT(SELECT T§NDOC, T§NDOC FROM V5TDOC0F &WH)" })
	private QArray<QCharacter> xcomlst;

	/**
	 * Slot 1 holds the filter, whose &TP placeholder setcom replaces with t$v61b of the V61
	 * record.
	 */
	@DataDef(dimension = 10, length = 100, values = { "WHERE T§TDOC='&TP' AND T§TCCL='AZI' AND T§LIVE='2'" })
	private QArray<QCharacter> whereTemplate;

	@DataDef(dimension = 500, length = 2560, varying = true)
	private QArray<QCharacter> outputErrors;

	@DataDef(dimension = 500)
	private QArray<QIndicator> outputIndicators;

	@DataDef(length = 15)
	private QCharacter commandType;

	@DataDef(length = 15)
	private QCharacter inputField;

	/**
	 * In-out parameter that setcom reads as consecutive fixed-width slices and then rebuilds from
	 * £Jay.£jaycomlst.
	 */
	@DataDef(length = 30000, varying = true)
	private QCharacter commandParamList;

	/**
	 * Loop counter for both setcom loops, which stop after slot 50.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal index;

	/**
	 * Set ON by £inizi and OFF at the end of each command type A pass of setval, so blanking £11m
	 * slots 7–8 and seeding 4–5 happen only on the first pass.
	 */
	private QIndicator init;

	/**
	 * Same one-shot role as init, but for clearing £11m slot 2 on command type B.
	 */
	private QIndicator inib;

	/**
	 * Holds one slice cut from commandParamList; its first two characters decide whether the slice
	 * is kept.
	 */
	@DataDef(length = 523)
	private QCharacter commandBuffer;

	/**
	 * V5D record read by lettab with the key t$v61a; setgri, setval and setcom read its fields.
	 */
	@DataDef(qualified = true, length = 100)
	private V5D$DS rdads;

	/**
	 * V5D record read by lettab with the key t$v61b.
	 */
	@DataDef(qualified = true, length = 100)
	private V5D$DS rdods;

	@DataDef(length = 1000, varying = true)
	private QCharacter whereClause;

	/**
	 * V61 record read by lettab with key "*"; its fields supply values, keys and the attribute
	 * passed to £Oav.
	 */
	@DataDef(length = 100)
	private V61$DS replacementTableDs;

	@DataDef(length = 100)
	private V5D$DS recordDataDs;

	/**
	 * Reloaded before each of the two range checks in setval; only t$b£w6 is tested.
	 */
	private Bua3W$DS b£w$ds;

	@DataDef(length = 10)
	private QCharacter functionCode;

	/**
	 * Concatenation of £oavot and £oavop from the £Oav call in lettab, or blank when indicator 35
	 * is ON after that call.
	 */
	@DataDef(length = 12)
	private QCharacter tipoav;

	/**
	 * Count of commands kept so far in setcom, and so the next £jaycomlst slot to fill.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal commandCount;

	/**
	 * The order of this array is the order of the call parameters: the function code first and the
	 * command list last.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] {
				functionCode,
				£G11.£11a,
				£G11.£11m,
				£G11.£11n,
				£G11.£11e,
				£G11.£11d,
				outputIndicators,
				outputErrors,
				£Uib.£uibds,
				£G11.£11v,
				commandParamList
		};
	}

	@Main
	public void _main() {
		// commandType must be set before any branch, because each handler below tests it.
		imp1();
		// An unknown function code runs only imp1 and leaves the parameters unchanged.
		if(functionCode.eq("LOAD_PRE") || functionCode.eq("RIC_PRE")) {
			setgri();
		}else if(functionCode.eq("UPDATE") || functionCode.eq("RIC_ESE")) {
			setval();
		}else if(functionCode.eq("SET_SEA")) {
			setsea();
		}else if(functionCode.eq("SET_COM")) {
			setcom();
		}
	}

	public void imp1() {
		// Reads attribute P1 out of the £uibpa string of the £uibds parameter.
		commandType.eval(£Jax.p_rxatt(£Uib.£uibds.£uibpa.s(), "P1",  "", null, null));
		// Keeps only the 10th character, so a P1 value whose 10th character is "A" gives command
		// type "A".
		commandType.eval(commandType.qSubst(10, 1));
	}

	/**
	 * For command type A, sets field attributes in £11a through £g11da: it copies an element in,
	 * changes £11pr and £11ob, and writes it back, because the change only takes effect through
	 * that write-back.
	 */
	public void setgri() {
		if(commandType.eq("A")) {
			// Slots 4 and 5 get £11pr "H" only when the V5D record has no t$v5dr value.
			if(rdads.t$v5dr.eq("")) {
				£G11.£g11da.eval((QString)£G11.£11a.get(4));
				£G11.£g11da.£11pr.eval("H");
				£G11.£g11da.£11ob.eval(" ");
				£G11.£11a.get(4).eval(£G11.£g11da);
				£G11.£g11da.eval((QString)£G11.£11a.get(5));
				£G11.£g11da.£11pr.eval("H");
				£G11.£g11da.£11ob.eval(" ");
				£G11.£11a.get(5).eval(£G11.£g11da);
			}
			if(tipoav.eq("")) {
				£G11.£g11da.eval((QString)£G11.£11a.get(7));
				£G11.£g11da.£11pr.eval("H");
				£G11.£g11da.£11ob.eval(" ");
				£G11.£11a.get(7).eval(£G11.£g11da);
			}else {
				£G11.£g11da.eval((QString)£G11.£11a.get(7));
				£G11.£g11da.£11pr.eval(" ");
				£G11.£g11da.£11ob.eval(" ");
				£G11.£g11da.£11in.eval(£Oav.£oavin);
				£G11.£11a.get(7).eval(£G11.£g11da);
			}
		}
	}

	/**
	 * Fills £11m from the records read by lettab and validates the values, writing message codes
	 * into £11e at the slot of the failing value.
	 */
	public void setval() {
		if(commandType.eq("A")) {
			£G11.£11m.get(1).eval(replacementTableDs.t$v61a);
			£G11.£11m.get(3).eval(rdads.t$v5dr);
			£G11.£11m.get(6).eval(tipoav);
			if(init.eq(RPJProgramSupport.Specials.ON)) {
				£G11.£11m.get(7).eval(" ");
				£G11.£11m.get(8).eval(" ");
			}
			// The range checks in slots 4 and 5 run only when the V5D record gives a t$v5dr value.
			if(rdads.t$v5dr.ne("")) {
				if(init.eq(RPJProgramSupport.Specials.ON)) {
					£G11.£11m.get(4).eval(replacementTableDs.t$v61e);
					£G11.£11m.get(5).eval(replacementTableDs.t$v61f);
				}
				// Compares the two values as strings, e.g. "09" against "10" passes, but "10"
				// against "09" sets the message and skips both lookups.
				if(£G11.£11m.get(4).gt((QString)£G11.£11m.get(5))) {
					£G11.£11e.get(4).eval("BAS0003MSGBA");
				}else {
					// The lookup key is "B£W" followed by t$v5dr, and the element is the value
					// from £11m slot 4.
					£Rites.£ritst.eval(new StringBuilder("B£W").append(rdads.t$v5dr.s()).toString());
					£Rites.£ritel.eval((QString)£G11.£11m.get(4));
					£Rites.£rites();
					// Indicator 35 OFF after £rites means £ritli is copied into b£w$ds; ON clears
					// it, so a blank t$b£w6 then adds no message.
					if(qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
						b£w$ds.eval(£Rites.£ritli);
					}
					if(qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
						b£w$ds.clear();
					}
					// A loaded record whose t$b£w6 is not "2" flags slot 4; the block below
					// repeats the same check for slot 5.
					if(b£w$ds.t$b£w6.ne("2") && qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
						£G11.£11e.get(4).eval("BAS0106MSGBA");
					}
					£Rites.£ritst.eval(new StringBuilder("B£W").append(rdads.t$v5dr.s()).toString());
					£Rites.£ritel.eval((QString)£G11.£11m.get(5));
					£Rites.£rites();
					if(qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
						b£w$ds.eval(£Rites.£ritli);
					}
					if(qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
						b£w$ds.clear();
					}
					if(b£w$ds.t$b£w6.ne("2") && qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
						£G11.£11e.get(5).eval("BAS0106MSGBA");
					}
				}
			}
			// Turns init OFF even when t$v5dr is blank, so the first-pass defaults are never
			// reapplied later.
			init.eval(RPJProgramSupport.Specials.OFF);
		}else if(commandType.eq("B")) {
			£G11.£11m.get(1).eval(replacementTableDs.t$v61b);
			if(inib.eq(RPJProgramSupport.Specials.ON)) {
				£G11.£11m.get(2).eval("");
			}
			inib.eval(RPJProgramSupport.Specials.OFF);
		}else if(commandType.eq("C")) {
			// Command type C copies t$v5d1 of the V5D record into £11m slot 2 on every call.
			£G11.£11m.get(2).eval(rdads.t$v5d1);
		}
	}

	/**
	 * The order of these reads matters: the two V5D reads use t$v61a and t$v61b, and the £Oav call
	 * uses t$v61i, so the V61 read must come first. After each read, a structure is either loaded
	 * from £ritli or cleared, depending on indicator 35.
	 */
	public void lettab() {
		£Rites.£ritst.eval("V61");
		£Rites.£ritel.eval("*");
		£Rites.£rites();
		if(qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			replacementTableDs.eval(£Rites.£ritli);
		}
		if(qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
			replacementTableDs.clear();
		}
		£Rites.£ritst.eval("V5D");
		£Rites.£ritel.eval(replacementTableDs.t$v61a);
		£Rites.£rites();
		if(qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			rdads.eval(£Rites.£ritli);
		}
		if(qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
			rdads.clear();
		}
		£Rites.£ritst.eval("V5D");
		£Rites.£ritel.eval(replacementTableDs.t$v61b);
		£Rites.£rites();
		if(qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			rdods.eval(£Rites.£ritli);
		}
		if(qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
			rdods.clear();
		}
		// Calls £Oav with attribute t$v61i to get the two parts that make up tipoav.
		£Oav.£oavfu.eval("SCA");
		£Oav.£oavme.eval("POS");
		£Oav.£oavt1.eval("AR");
		£Oav.£oavp1.eval("");
		£Oav.£oavat.eval(replacementTableDs.t$v61i);
		£Oav.£oav();
		if(qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			tipoav.eval(new StringBuilder(String.valueOf(£Oav.£oavot.s())).append(£Oav.£oavop.s()).toString());
		}
		if(qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
			tipoav.clear();
		}
	}

	/**
	 * Empty, so a SET_SEA request changes no parameter.
	 */
	public void setsea() {
	}

	/**
	 * For command type B, rebuilds the command list: it drops incoming commands that begin with
	 * "CO", appends xcomlst slot 1 with its filter filled in, and writes the list back into
	 * commandParamList.
	 */
	public void setcom() {
		if(commandType.eq("B")) {
			commandCount.clear();
			index.eval(1);
			// Keep the incoming commands that do not start with "CO"
			while(qRPJ.qRunnable() && index.le(50) && !commandParamList.qLen().lt(index.i() * £Jay.£jaycomlst.get(index).qLen().i())) {
				// Slice index begins at 1+(index-1)*length, e.g. byte 101 for slice 2 of 100-byte
				// elements.
				commandBuffer.eval(commandParamList.qSubst(Integer.valueOf(1+(index.i()-1)*£Jay.£jaycomlst.get(index).qLen().i()), £Jay.£jaycomlst.get(index).qLen()));
				if(!commandBuffer.qSubst(1, 2).eq("CO")) {
					commandCount.eval(Integer.valueOf(commandCount.i() + 1));
					// Kept commands are packed from slot 1, so dropped slices leave no gaps.
					£Jay.£jaycomlst.get(commandCount).eval(commandBuffer);
				}
				index.plus(1);
			}
			// Append the document list command, filtered on the document type
			commandCount.eval(Integer.valueOf(commandCount.i() + 1));
			£Jay.£jaycomlst.get(commandCount).eval((QString)xcomlst.get(1));
			whereClause.eval((QString)whereTemplate.get(1));
			// Replaces &TP with t$v61b of the V61 record before the clause is placed into the
			// command.
			whereClause.eval(£Jax.p_rxlate(whereClause.s(), "&TP",  replacementTableDs.t$v61b.s(), null, null));
			// The clause is trimmed first so that its trailing blanks do not go into &WH.
			£Jay.£jaycomlst.get(commandCount).eval(£Jax.p_rxlate(£Jay.£jaycomlst.get(commandCount).s(), "&WH",  whereClause.qTrim().s(), null, null));
			commandParamList.eval("");
			index.eval(1);
			// Joins slots from 1 until the first blank slot or slot 50, whichever comes first.
			while(qRPJ.qRunnable() && index.le(50) && !£Jay.£jaycomlst.get(index).eq("")) {
				commandParamList.eval(new StringBuilder(String.valueOf(commandParamList.s())).append(£Jay.£jaycomlst.get(index).s()).toString());
				index.plus(1);
			}
		}
	}

	/**
	 * Prepares the state that the handlers use: it optionally runs £iniztr, reads the tables, and
	 * arms the one-shot init and inib flags.
	 */
	public void £inizi() {
		// xcomlst is passed through £A£b only when ££b£2i of £B£ is not blank.
		if(£B£.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) {
			£iniztr();
		}
		lettab();
		init.eval(RPJProgramSupport.Specials.ON);
		inib.eval(RPJProgramSupport.Specials.ON);
	}

	/**
	 * Sends xcomlst and its element count to £A£b, along with this program's name and ££b£2i, then
	 * copies the returned array back over xcomlst.
	 */
	public void £iniztr() {
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("£JAXSWK");
		£A£b.£a£bdsi.£a£bi_d1.eval("XCOMLST");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(xcomlst);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(xcomlst));
		£A£b.£a£b();
		xcomlst.eval(£A£b.£a£bio);
	}

	/**
	 * V61 record layout, with fixed one-based positions in a 100-byte buffer.
	 */
	public static class V61$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 3)
		@Overlay(position = 1)
		public QCharacter t$v61a;

		@DataDef(length = 3)
		@Overlay(position = 4)
		public QCharacter t$v61b;

		@DataDef(length = 3)
		@Overlay(position = 7)
		public QCharacter t$v61c;

		@DataDef(length = 3)
		@Overlay(position = 10)
		public QCharacter t$v61d;

		/**
		 * Seeds £11m slot 4 on the first command type A pass of setval.
		 */
		@DataDef(length = 2)
		@Overlay(position = 13)
		public QCharacter t$v61e;

		/**
		 * Seeds £11m slot 5 on the first command type A pass of setval.
		 */
		@DataDef(length = 2)
		@Overlay(position = 15)
		public QCharacter t$v61f;

		@DataDef(length = 2)
		@Overlay(position = 17)
		public QCharacter t$v61g;

		@DataDef(length = 1)
		@Overlay(position = 19)
		public QCharacter t$v61h;

		/**
		 * Attribute passed to £Oav as £oavat in lettab.
		 */
		@DataDef(length = 15)
		@Overlay(position = 20)
		public QCharacter t$v61i;

		@DataDef(length = 10)
		@Overlay(position = 35)
		public QCharacter t$v61l;

		@DataDef(length = 2)
		@Overlay(position = 45)
		public QCharacter t$v61m;

	}

	/**
	 * V5D record layout; both rdads and rdods use it.
	 */
	public static class V5D$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 2)
		@Overlay(position = 1)
		public QCharacter t$v5ds;

		@DataDef(length = 3)
		@Overlay(position = 3)
		public QCharacter t$v5dd;

		@DataDef(length = 3)
		@Overlay(position = 6)
		public QCharacter t$v5dc;

		@DataDef(length = 10)
		@Overlay(position = 9)
		public QCharacter t$v5dp;

		/**
		 * Copied into £11m slot 2 for command type C.
		 */
		@DataDef(length = 3)
		@Overlay(position = 19)
		public QCharacter t$v5d1;

		@DataDef(length = 3)
		@Overlay(position = 22)
		public QCharacter t$v5d2;

		@DataDef(length = 3)
		@Overlay(position = 25)
		public QCharacter t$v5d3;

		@DataDef(length = 2)
		@Overlay(position = 28)
		public QCharacter t$v5d4;

		@DataDef(length = 3)
		@Overlay(position = 30)
		public QCharacter t$v5da;

		/**
		 * Decides both the £11a attribute changes in setgri and whether setval runs its range
		 * checks; it is also part of the lookup key there.
		 */
		@DataDef(length = 2)
		@Overlay(position = 33)
		public QCharacter t$v5dr;

		@DataDef(length = 3)
		@Overlay(position = 35)
		public QCharacter t$v5db;

		@DataDef(length = 3)
		@Overlay(position = 38)
		public QCharacter t$v5dx;

		@DataDef(length = 3)
		@Overlay(position = 41)
		public QCharacter t$v5dy;

		@DataDef(length = 1)
		@Overlay(position = 44)
		public QCharacter t$v5dl;

		@DataDef(length = 3)
		@Overlay(position = 45)
		public QCharacter t$v5d5;

		@DataDef(length = 3)
		@Overlay(position = 48)
		public QCharacter t$v5d6;

		@DataDef(length = 3)
		@Overlay(position = 51)
		public QCharacter t$v5d7;

		@DataDef(length = 3)
		@Overlay(position = 54)
		public QCharacter t$v5d8;

		@DataDef(length = 3)
		@Overlay(position = 57)
		public QCharacter t$v5d9;

		@DataDef(length = 1)
		@Overlay(position = 60)
		public QCharacter t$v5dt;

		@DataDef(length = 1)
		@Overlay(position = 61)
		public QCharacter t$v5dv;

		@DataDef(length = 1)
		@Overlay(position = 62)
		public QCharacter t$v5d0;

		@DataDef(length = 1)
		@Overlay(position = 63)
		public QCharacter t$v5dz;

		@DataDef(length = 3)
		@Overlay(position = 64)
		public QCharacter t$v5df;

		@DataDef(length = 1)
		@Overlay(position = 67)
		public QCharacter t$v5de;

		@DataDef(length = 1)
		@Overlay(position = 68)
		public QCharacter t$v5dg;

		@DataDef(length = 1)
		@Overlay(position = 69)
		public QCharacter t$v5dh;

		@DataDef(length = 1)
		@Overlay(position = 70)
		public QCharacter t$v5di;

		@DataDef(length = 1)
		@Overlay(position = 71)
		public QCharacter t$v5dj;

		@DataDef(length = 1)
		@Overlay(position = 72)
		public QCharacter t$v5dk;

		@DataDef(length = 2)
		@Overlay(position = 73)
		public QCharacter t$v5dm;

		@DataDef(length = 2)
		@Overlay(position = 75)
		public QCharacter t$v5dn;

		@DataDef(length = 1)
		@Overlay(position = 77)
		public QCharacter t$v5do;

		@DataDef(length = 1)
		@Overlay(position = 78)
		public QCharacter t$v5dw;

		@DataDef(length = 1)
		@Overlay(position = 79)
		public QCharacter t$v5du;

		@DataDef(length = 1)
		@Overlay(position = 80)
		public QCharacter t$v5dq;

		@DataDef(length = 1)
		@Overlay(position = 81)
		public QCharacter t$v5d$;

		@DataDef(length = 1)
		@Overlay(position = 82)
		public QCharacter t1v5db;

		@DataDef(length = 1)
		@Overlay(position = 83)
		public QCharacter t1v5dc;

		@DataDef(length = 1)
		@Overlay(position = 84)
		public QCharacter t1v5dd;

		@DataDef(length = 1)
		@Overlay(position = 85)
		public QCharacter t1v5de;

	}

	/**
	 * Record layout used for the lookups built from the "B£W" key in setval.
	 */
	public static class Bua3W$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter t$b£w1;

		@DataDef(length = 2)
		@Overlay(position = 2)
		public QCharacter t$b£w2;

		@DataDef(length = 2)
		@Overlay(position = 4)
		public QCharacter t$b£w3;

		@DataDef(length = 2)
		@Overlay(position = 6)
		public QCharacter t$b£w4;

		@DataDef(length = 2)
		@Overlay(position = 8)
		public QCharacter t$b£w5;

		/**
		 * The only field checked: any value other than "2" in a loaded record adds message
		 * BAS0106MSGBA.
		 */
		@DataDef(length = 1)
		@Overlay(position = 10)
		public QCharacter t$b£w6;

	}

}
