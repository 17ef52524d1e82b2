package com.telbetix.erp.module.BR.gen;

import java.lang.reflect.Field;
import java.util.Arrays;

import javax.inject.Inject;

import com.telbetix.erp.file.dbf.BR.gen.BRESCO0F;
import com.telbetix.erp.file.dbf.BR.gen.BRESCO0L;
import com.telbetix.erp.file.dbf.BR.gen.BRESCO1L;
import com.telbetix.erp.module.Bua3.gen.ProgramRecords;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * The £BRI module: reads the entities' extensions (BRESCO0F) into its record bresco, by the access
 * path £brime ("0L": entity type sçtrag, entity sçcrag, extension type sçtest, extension sçcest;
 * "1L": extension type first) with the first £brink key fields taken from bresco. £brifu: CHA (or
 * blank) reads by key, SL/SG position before/after the key, RE reads the next record of that key,
 * RD the next one. 35 (and £bri35) on: no record; a function or path it does not know answers as
 * one not provided (35 on, message BAS0009). LET reads the extension of type £briti and code £bricd
 * of the function module's entity (£funp1 its type, £funk1 its code) in the scenario £brisc (sçscen)
 * into bresco and £brire, the record's image; none: message BAS0005 in £brims, the program's too
 * (the field of that name that the host's copy of the routine shares with the program).
 */
public class ua3BRI {

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private ua3FUN £Fun;

	@FileDef(name = "BRESCO0L", userOpen = true)
	private QKSDataSet<BRESCO0L> byEntity;

	@FileDef(name = "BRESCO1L", userOpen = true)
	private QKSDataSet<BRESCO1L> byType;

	private QIndicator missing;

	public BRESCO0F bresco;
	/**
	 * 49 is twelve 3-long fields plus ones of 8, 1 and 4.
	 */
	@DataDef(length = 49)
	public £BRI14 £bri14;
	/**
	 * 117 is three 3-long codes, three 21-digit values and three 15-long codes, one position per
	 * digit.
	 */
	@DataDef(length = 117)
	public £BRI15 £bri15;
	public QIndicator £bri35;
	@DataDef(length = 49)
	public £BRIDS £brids;
	@DataDef(length = 10)
	public QCharacter £brifu;
	@DataDef(length = 10)
	public QCharacter £brime;
	@DataDef(length = 7)
	public QCharacter £brims;
	@DataDef(precision = 15)
	public QDecimal £brink;
	@DataDef(length = 405)
	public QCharacter £brire;
	/**
	 * 406 is the five 30-long contacts (150) plus the 256-long mail.
	 */
	@DataDef(length = 406)
	public £BRI£16DS £bri£16ds;
	/**
	 * 25 is two 5-digit ratios and the 15-long code, one position per digit.
	 */
	@DataDef(length = 25)
	public £BRI£41DS £bri£41ds;

	/**
	 * The message is cleared on every call, so a found record leaves £brims blank.
	 */
	public void £bri() {
		£brims.clear();
		// LET has its own path and key. It ignores £brime, £brink and bresco's key.
		if (£brifu.eq("LET")) {
			let();
			return;
		}
		// Only 0L and 1L are paths. Any other answers as a function not provided.
		QKSDataSet<? extends BRESCO0F> file = £brime.eq("0L") ? byEntity : £brime.eq("1L") ? byType : null;
		String function = £brifu.trimR();
		if (file == null || !(function.isEmpty() || function.equals("CHA") || function.equals("SL") || function.equals("SG")
				|| function.equals("RE") || function.equals("RD"))) {
			found(false);
			£brims.eval("BAS0009");
			return;
		}
		if (!file.isOpen())
			file.open();
		// The key comes from bresco, so the caller fills bresco's key fields before the call.
		QCharacter[] key = key(file == byType);
		boolean found;
		switch (function) {
		case "SL":
			file.setll(key);
			found = file.found().b();
			break;
		case "SG":
			file.setgt(key);
			// SG always answers found, even past the last record.
			found = true;
			break;
		case "RE":
			file.reade(key);
			// RE answers not found at the first record of another key.
			found = !file.eof().b();
			break;
		case "RD":
			file.read();
			found = !file.eof().b();
			break;
		default:
			file.chain(key, missing);
			found = !missing.b();
		}
		// Positioning reads no record. bresco keeps its key for the RE or RD that follows.
		if (found && !function.startsWith("S"))
			bresco.eval(file.get());
		found(found);
	}

	private void let() {
		if (!byEntity.isOpen())
			byEntity.open();
		// The key is in 0L order: the entity type and code from £fund1, then the extension type
		// and code.
		QCharacter[] key = { QCharacter.of(£Fun.£fund1.£funp1.s()), QCharacter.of(£Fun.£fund1.£funk1.s()),
				QCharacter.of(£brids.£briti.s()), QCharacter.of(£brids.£bricd.s()) };
		boolean found = false;
		// Every extension of that key is read until the one of scenario £brisc. found is set only
		// in the loop test, so it stays false when the key runs out.
		byEntity.setll(key);
		do
			byEntity.reade(key);
		while (!byEntity.eof().b() && !(found = byEntity.get().sçscen.eq(£brids.£brisc)));
		if (found) {
			bresco.eval(byEntity.get());
			// £brire gets the whole record as one 405-long image.
			£brire.eval(bresco);
		} else
			£brims.eval("BAS0005");
		// The message is also written into the program's field named £brims or brims, looked for
		// up its class chain. A blank message is written too, clearing that field on a found
		// record.
		for (String name : new String[] { "£brims", "brims" })
			for (Class<?> c = program() == null ? null : program().getClass(); c != null && c != Object.class; c = c.getSuperclass())
				try {
					Field f = c.getDeclaredField(name);
					f.setAccessible(true);
					// A field of that name but another type is left alone.
					if (f.get(program()) instanceof QCharacter own)
						own.eval(£brims);
				} catch (NoSuchFieldException | IllegalAccessException e) {
					// not a field of this class
				}
		found(found);
	}

	private Object program() {
		return ProgramRecords.program(qRPJ);
	}

	/** The first £brink key fields of the path (all four when £brink is not set). */
	private QCharacter[] key(boolean typeFirst) {
		QCharacter[] all = typeFirst ? new QCharacter[] { bresco.sçtest, bresco.sçtrag, bresco.sçcrag, bresco.sçcest }
				: new QCharacter[] { bresco.sçtrag, bresco.sçcrag, bresco.sçtest, bresco.sçcest };
		// £brink outside 1 to 4 means all four. For example, 2 on 1L keys by extension type and
		// entity type.
		int n = £brink.i() < 1 || £brink.i() > all.length ? all.length : £brink.i();
		return Arrays.copyOf(all, n);
	}

	private void found(boolean found) {
		// £bri35 and 35 are always set together.
		£bri35.eval(!found);
		qRPJ.qIN.get(35).eval(!found);
	}

	public static class £BRI14 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 3)
		public QCharacter w$age1;
		@DataDef(length = 3)
		public QCharacter w$age2;
		@DataDef(length = 3)
		public QCharacter w$casi;
		@DataDef(length = 3)
		public QCharacter w$cons;
		@DataDef(length = 3)
		public QCharacter w$copa;
		@DataDef(length = 8)
		public QCharacter w$fdta;
		@DataDef(length = 3)
		public QCharacter w$imba;
		@DataDef(length = 3)
		public QCharacter w$list;
		@DataDef(length = 1)
		public QCharacter w$prio;
		@DataDef(length = 3)
		public QCharacter w$spbo;
		@DataDef(length = 3)
		public QCharacter w$sped;
		@DataDef(length = 3)
		public QCharacter w$spim;
		@DataDef(length = 3)
		public QCharacter w$spin;
		@DataDef(length = 3)
		public QCharacter w$sptr;
		@DataDef(length = 4)
		public QCharacter w$valu;
	}

	public static class £BRI15 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 3)
		public QCharacter wwage2;
		@DataDef(length = 3)
		public QCharacter wwage3;
		@DataDef(length = 3)
		public QCharacter wwage4;
		@DataDef(precision = 21, scale = 6)
		public QDecimal wwper2;
		@DataDef(precision = 21, scale = 6)
		public QDecimal wwper3;
		@DataDef(precision = 21, scale = 6)
		public QDecimal wwper4;
		@DataDef(length = 15)
		public QCharacter wwvet1;
		@DataDef(length = 15)
		public QCharacter wwvet2;
		@DataDef(length = 15)
		public QCharacter wwvet3;
	}

	public static class £BRIDS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 15)
		public QCharacter £bric1;
		@DataDef(length = 3)
		public QCharacter £bric7;
		@DataDef(length = 15)
		public QCharacter £bricd;
		@DataDef(length = 3)
		public QCharacter £brimo;
		@DataDef(length = 15)
		public QCharacter £brisc;
		@DataDef(length = 2)
		public QCharacter £briss;
		@DataDef(length = 3)
		public QCharacter £brit1;
		@DataDef(length = 3)
		public QCharacter £britd;
		@DataDef(length = 3)
		public QCharacter £briti;
	}

	/** An extension £16's contacts: its description (sçdese, 150) holds the five 30-long ones, the mail follows. */
	public static class £BRI£16DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 30)
		public QCharacter £16inte;
		@DataDef(length = 30)
		public QCharacter £16pers;
		@DataDef(length = 30)
		public QCharacter £16tcel;
		@DataDef(length = 30)
		public QCharacter £16tfax;
		@DataDef(length = 30)
		public QCharacter £16tseg;
		@DataDef(length = 256)
		public QCharacter £16iint;
	}

	public static class £BRI£41DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(precision = 5, scale = 2)
		public QDecimal bri41rap1;
		@DataDef(precision = 5, scale = 2)
		public QDecimal bri41rap2;
		@DataDef(length = 15)
		public QCharacter bri41trib;
	}
}
