/*
 * Receives a function code and shared field-list, value, number, error and message areas as entry
 * parameters, and dispatches on the function code (SETUP, INIT, LOAD, AFTER, AUTOENTER) to set
 * field attributes, fill starting values, derive descriptions or validate input. Field values are
 * read and written through the p_£lou13* wrappers and their inner procedure classes, which resolve
 * a name against the field-name lookup (some first try £jayenm) and, for unknown names, a 100-slot
 * table of extra names. _entry and _exit copy several parameters into module fields before _main
 * and back after it, so the procedures work on the module copies. classCode, objectType,
 * objectCode, paramDs and previousClass live on the instance between calls, so INIT and AUTOENTER
 * use what earlier SETUP and LOAD calls left there.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3AUA;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G54;
import com.telbetix.erp.module.Bua3.gen.ua3G61;
import com.telbetix.erp.module.Bua3.gen.ua3G96;
import com.telbetix.erp.module.Bua3.gen.ua3IVO;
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
import org.telbetix.sys.il.data.QBinary;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.QNumeric;
import org.telbetix.sys.il.data.QString;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Optional;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.PostMain;
import org.telbetix.sys.il.data.annotation.PreMain;
import org.telbetix.sys.il.data.annotation.Procedure;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.data.def.BinaryType;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProcedureSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

/**
 * Program class whose _entry and _exit methods are annotated to run before and after _main; the
 * injected modules and procedure objects are its only collaborators.
 */
@Program(name = "AUTOOG0F_A")
public class AUTOOG0F_A extends RPJProgram {

	private static final long serialVersionUID = 1L;

	/**
	 * Provides procedure binding, the indicator array qIN (indicator 35 is read after module
	 * calls), element counts and the edit, box and translate helpers used below.
	 */
	@Inject
	private RPJProgramSupport programSupport;
	@Inject
	private RPJDisplaySupport displaySupport;

	/**
	 * £pdsnu is written into UA/UI/UM fields and passed as £auaut to the authority module;
	 * £mu_£pds_1.£pdsnp fills GA/GI/GM fields.
	 */
	@Inject
	protected ua3MUB muModule;
	@Inject
	private ua3Bua3 bModule;
	/**
	 * Provides p_rxatt, which fsetup uses to pull tagged sections out of the parameter string, and
	 * the £jaxdsmsg structure that GetErrorProc uses to split the message area.
	 */
	@Inject
	private ua3JAX jobAccessModule;
	@Inject
	private ua3K04 k04Module;
	@Inject
	private ua3G61 g61Module;
	@Inject
	private ua3UI uiModule;
	@Inject
	private ua3JA jobModule;
	@Inject
	private ua3UIB uiBridgeModule;
	@Inject
	private ua3UIC uiCursorModule;
	@Inject
	private ua3G96 g96Module;
	@Inject
	private ua3J15 j15Module;
	@Inject
	private ua3DMS messageModule;
	/**
	 * Called with type (£dectp), parameter (£decpa) and code (£deccd) filled in; its £decde output
	 * becomes the trimmed description fields in fload and fafter.
	 */
	@Inject
	private ua3DEC decModule;
	@Inject
	private ua3FUN functionModule;
	/**
	 * £oav is called after function, method, type, parameter, code and attribute are set;
	 * fautoenter, fload and fafter read £oavot, £oavop, £oavin or £oavov from it.
	 */
	@Inject
	private ua3OAV attributeValueModule;
	/**
	 * £rites is called with £ritst "B£P" and a class value; its £ritli record is copied into
	 * paramDs when indicator 35 is off.
	 */
	@Inject
	private ua3RITES ritesModule;
	/**
	 * £g54 is called before each field with a nonblank tpc code, so £g54dt and £g54hr are current
	 * when fupd stores them.
	 */
	@Inject
	private ua3G54 g54Module;
	/**
	 * Takes the texts array in £a£bio with a request built in £iniztr and hands a possibly changed
	 * array back.
	 */
	@Inject
	private ua3Aua3B archiveBridge;
	/**
	 * £auac1 fills £au1 from the user (£auaut) and the two codes in £auaaz and £auara; fsetup and
	 * fload read entries of £au1.
	 */
	@Inject
	private ua3AUA auaModule;
	/**
	 * Holds the field list, the before/after/saved value and number arrays, the field error arrays
	 * and the message and flag fields that make up most entry parameters.
	 */
	@Inject
	private ua3JAY jayModule;
	@Inject
	private ua3TNU numberingModule;

	/**
	 * Passed as the code of the archive-bridge request in £iniztr.
	 */
	@DataDef(length = 10, value = "AUTOOG0F_A")
	private QCharacter programName;
	@DataDef(length = 10, value = "SMESRC    ")
	private QCharacter fileName;
	/**
	 * Varying parameter of up to 2560 characters; only fsetup reads it.
	 */
	@DataDef(length = 2560, varying = true)
	private QCharacter paramString;
	/**
	 * Copy of £jayfldlst whose 10-character name overlay is the lookup used by every name
	 * resolution; imp0 and the end of £lou13_cset refresh it.
	 */
	private AUTOOG0F_A.FieldLookupDs fieldLookupDs;
	/**
	 * Holds one entry of fields at a time while £lou13_fupd or £lou13_cset walks the list.
	 */
	private AUTOOG0F_A.FieldInfoDs fieldInfoDs;
	/**
	 * Laid over the otherFields parameter through _entry/_exit, so extra names stored by the
	 * procedures go back to the caller.
	 */
	private AUTOOG0F_A.OtherValuesDs otherValuesDs;
	/**
	 * 100 entries of 2591 characters each: a 10-character name, a 2560-character value and a
	 * 21-digit number (10 + 2560 + 21), the same layout as OtherValuesDs.
	 */
	@DataDef(dimension = 100, length = 2591)
	private QArray<QCharacter> otherFields;

	/**
	 * Position of the current field name in the lookup, 0 when the name is not in the list.
	 */
	@DataDef(binaryType = BinaryType.SHORT)
	private QBinary fieldIndex;
	/**
	 * 1-based loop counter over fields in £lou13_fupd and £lou13_cset.
	 */
	@DataDef(binaryType = BinaryType.SHORT)
	private QBinary index;
	/**
	 * Working copy of workFields that fsetup makes and adjusts; the loops stop at the first blank
	 * entry or after 300 entries.
	 */
	@DataDef(dimension = 300, length = 100)
	private QArray<QCharacter> fields;
	/**
	 * Compared against the function codes in _main; any other value runs only imp0.
	 */
	@DataDef(length = 10)
	private QCharacter function;
	@DataDef(length = 10)
	private QCharacter mode;
	/**
	 * Each entry follows FieldInfoDs: characters 1-10 name, 11 fio, 12 fob, 13 fnt, 14 far. For
	 * example "AO£TIP    BO 1" gives name AO£TIP, fio "B", fob "O", fnt blank, far "1". Only 18 of
	 * the 300 entries are set, so the 19th, being blank, ends both loops.
	 */
	@DataDef(dimension = 300, length = 100, values = {"AO£CLA    BO", "AO£TIP    BO 1",
			"AO£PAR    B  1", "AO£COD    B", "AO£ATT    B  1", "AO£VAL    B  1", "AO£GRA    BOB",
			"AO§VAL    O", "AO§GRA    O", "AO£OGG    H", "AO§VAL    H", "AO§GRA    H",
			"AO£DES    O", "AO§ATT    O", "AO$VAL    O", "AO$GRA    O", "AO£LIV    O",
			"AO§LIV    O"})
	private QArray<QCharacter> workFields;
	/**
	 * Error texts picked by index in fafter (1 to 6); £iniztr can replace the whole 60-entry array
	 * with the archive bridge's output.
	 */
	@DataDef(dimension = 60, length = 100, values = {"Attributo senza oggetto, valore non ammesso.",
			"Oggetto e attributo non sono ammessi contemporaneamente.",
			"Ricerca efettuata prima della oggettivazione. Rieseguirla.",
			"Valore attributo senza attributo.", "Parametro oggetto obbligatorio.",
			"Il parametro oggetto non deve essere specificato."})
	private QArray<QCharacter> texts;

	@DataDef(dimension = 50, length = 100)
	private QArray<QCharacter> searchKeys;

	/**
	 * Class for which paramDs was last loaded by fload; starts blank, so a LOAD while AO£CLA is
	 * still blank keeps whatever paramDs INIT left.
	 */
	@DataDef(length = 15)
	private QCharacter previousClass;
	/**
	 * Section tagged CUpd( in paramString, searched again for the class, type and object tags.
	 */
	@DataDef(length = 300)
	private QCharacter paramValue;
	/**
	 * Set by fsetup and read again by finit, so INIT sees them only after SETUP on the same
	 * instance.
	 */
	@DataDef(length = 15)
	private QCharacter classCode;
	/**
	 * First two characters go to AO£TIP and the rest, from position 3, to AO£PAR in finit.
	 */
	@DataDef(length = 12)
	private QCharacter objectType;
	@DataDef(length = 15)
	private QCharacter objectCode;

	/**
	 * Copy of £oavov from the J/013 attribute call in fafter; "1" and blank pick opposite checks
	 * on AO£PAR.
	 */
	@DataDef(length = 1)
	private QCharacter requiredFlag;
	@DataDef(length = 2)
	private QCharacter oavType;
	@DataDef(length = 10)
	private QCharacter oavParam;
	@DataDef(length = 15)
	private QCharacter oavAttribute;

	@DataDef(length = 2)
	private QCharacter oavTypeSave;
	@DataDef(length = 10)
	private QCharacter oavParamSave;
	@DataDef(length = 15)
	private QCharacter oavAttributeSave;

	/**
	 * 100-character record from £ritli; only t$kyc2 and t$par2 are read, joined to build AO§GRA
	 * and to decode AO£GRA.
	 */
	@DataDef(length = 100)
	private AUTOOG0F_A.ParamDs paramDs;

	/**
	 * Local copy of £jaydssetup; fsetup may blank its insert, update and delete flags before _exit
	 * copies it back.
	 */
	@DataDef(length = 10000)
	private QCharacter dsSetup;

	@DataDef(length = 40)
	private QCharacter dsLine;

	@DataDef(length = 256)
	private QCharacter messageText;

	/**
	 * Copied into £jay35 and £jayfld35; SetErrorProc sets these to "1" for levels of 70 and above,
	 * and _exit passes them back.
	 */
	@DataDef(length = 1)
	private QCharacter flag35;
	@DataDef(length = 1)
	private QCharacter fieldFlag35;

	/**
	 * Injected procedure objects; the same-named wrapper methods bind one through programSupport
	 * if it is still null.
	 */
	@Inject
	public transient SetValueProc p_£lou13setval;
	@Inject
	public transient SetNumberProc p_£lou13setnum;
	@Inject
	public transient GetValueProc p_£lou13getval;
	@Inject
	public transient GetNumberProc p_£lou13getnum;
	@Inject
	public transient SetSavedValueProc p_£lou13setvsav;
	@Inject
	public transient SetSavedNumberProc p_£lou13setnsav;
	@Inject
	public transient GetSavedValueProc p_£lou13getvsav;
	@Inject
	public transient GetSavedNumberProc p_£lou13getnsav;
	@Inject
	public transient SetErrorProc p_£lou13seterr;
	@Inject
	public transient GetErrorProc p_£lou13geterr;

	// Entry parameters, in calling order
	@Entry
	public QData[] _params() {
		// dsSetup, dsLine, otherFields, messageText, flag35 and fieldFlag35 are instance fields
		// that _entry/_exit sync with module fields; the other entries are module fields bound
		// directly.
		return new QData[] { this.function, this.mode, this.dsSetup, this.jayModule.£jayfldlst, this.dsLine,
				this.jayModule.£jayvsav, this.jayModule.£jaynumsav, this.jayModule.£jayvbef,
				this.jayModule.£jaynumbef, this.jayModule.£jayvaft, this.jayModule.£jaynumaft, this.otherFields,
				this.messageText, this.flag35, this.fieldFlag35, this.jayModule.£jayflderrlev,
				this.jayModule.£jayflderr, this.paramString, this.jayModule.£jaysealst, this.jayModule.£jayvsave,
				this.jayModule.£jayvbefe, this.jayModule.£jayvafte, this.jayModule.£jayenm };
	}

	// Procedure wrappers: bind on first use and pass the number of supplied parameters
	public void p_£lou13setval(String name, String value, @Optional String before) {
		if (this.p_£lou13setval == null) {
			this.p_£lou13setval = this.programSupport.bindProcedure(this, SetValueProc.class);
		}
		// The count tells SetValueProc whether to look at before. A non-null "1" selects the
		// before arrays; null gives count 2 and the after arrays; "" gives count 3 but fails the
		// "1" test, so it also writes the after arrays, as fload and fautoenter rely on.
		if (before != null) {
			this.p_£lou13setval.qPRO.qParms().eval(3);
		} else {
			this.p_£lou13setval.qPRO.qParms().eval(2);
		}
		this.p_£lou13setval.qExec(name, value, before);
	}

	public void p_£lou13setnum(String name, Double number, @Optional String before) {
		if (this.p_£lou13setnum == null) {
			this.p_£lou13setnum = this.programSupport.bindProcedure(this, SetNumberProc.class);
		}
		if (before != null) {
			this.p_£lou13setnum.qPRO.qParms().eval(3);
		} else {
			this.p_£lou13setnum.qPRO.qParms().eval(2);
		}
		this.p_£lou13setnum.qExec(name, number, before);
	}

	public QCharacter p_£lou13getval(String name, @Optional String before) {
		if (this.p_£lou13getval == null) {
			this.p_£lou13getval = this.programSupport.bindProcedure(this, GetValueProc.class);
		}
		// Same rule with one fewer parameter: count 2 lets GetValueProc read before-values when
		// before is "1", count 1 always reads after-values.
		if (before != null) {
			this.p_£lou13getval.qPRO.qParms().eval(2);
		} else {
			this.p_£lou13getval.qPRO.qParms().eval(1);
		}
		return this.p_£lou13getval.qExec(name, before);
	}

	public QDecimal p_£lou13getnum(String name, @Optional String before) {
		if (this.p_£lou13getnum == null) {
			this.p_£lou13getnum = this.programSupport.bindProcedure(this, GetNumberProc.class);
		}
		// GetNumberProc reads numbers only through the field-name lookup, then the extra-name
		// table.
		if (before != null) {
			this.p_£lou13getnum.qPRO.qParms().eval(2);
		} else {
			this.p_£lou13getnum.qPRO.qParms().eval(1);
		}
		return this.p_£lou13getnum.qExec(name, before);
	}

	/**
	 * No optional parameter, so the parameter count is left as is.
	 */
	public void p_£lou13setvsav(String name, String value) {
		if (this.p_£lou13setvsav == null) {
			this.p_£lou13setvsav = this.programSupport.bindProcedure(this,
					SetSavedValueProc.class);
		}
		this.p_£lou13setvsav.qExec(name, value);
	}

	public void p_£lou13setnsav(String name, Double number) {
		if (this.p_£lou13setnsav == null) {
			this.p_£lou13setnsav = this.programSupport.bindProcedure(this,
					SetSavedNumberProc.class);
		}
		this.p_£lou13setnsav.qExec(name, number);
	}

	public QCharacter p_£lou13getvsav(String name) {
		if (this.p_£lou13getvsav == null) {
			this.p_£lou13getvsav = this.programSupport.bindProcedure(this,
					GetSavedValueProc.class);
		}
		return this.p_£lou13getvsav.qExec(name);
	}

	public QDecimal p_£lou13getnsav(String name) {
		if (this.p_£lou13getnsav == null) {
			this.p_£lou13getnsav = this.programSupport.bindProcedure(this,
					GetSavedNumberProc.class);
		}
		return this.p_£lou13getnsav.qExec(name);
	}

	public void p_£lou13seterr(String name, String file, String message, String variable,
			@Optional String level) {
		if (this.p_£lou13seterr == null) {
			this.p_£lou13seterr = this.programSupport.bindProcedure(this, SetErrorProc.class);
		}
		// With level null the count is 4 and SetErrorProc falls back to level "80".
		if (level != null) {
			this.p_£lou13seterr.qPRO.qParms().eval(5);
		} else {
			this.p_£lou13seterr.qPRO.qParms().eval(4);
		}
		this.p_£lou13seterr.qExec(name, file, message, variable, level);
	}

	public QCharacter p_£lou13geterr(String name, @Optional QCharacter level) {
		if (this.p_£lou13geterr == null) {
			this.p_£lou13geterr = this.programSupport.bindProcedure(this, GetErrorProc.class);
		}
		// When a level holder is passed, GetErrorProc writes the stored error level into it as
		// well as returning the text.
		if (level != null) {
			this.p_£lou13geterr.qPRO.qParms().eval(2);
		} else {
			this.p_£lou13geterr.qPRO.qParms().eval(1);
		}
		return this.p_£lou13geterr.qExec(name, level);
	}

	@PreMain
	public void _entry() {
		// Loads module fields from the parameters so procedures and modules see the caller's data;
		// _exit reverses each copy.
		this.jayModule.£jaydssetup.eval(this.dsSetup);
		this.jayModule.£jaydsline.eval(this.dsLine);
		this.otherValuesDs.£lou13oth.eval(this.otherFields);
		this.jayModule.£jayms.eval(this.messageText);
		this.jayModule.£jay35.eval(this.flag35);
		this.jayModule.£jayfld35.eval(this.fieldFlag35);
	}

	@PostMain
	public void _exit() {
		// Copies back the same six areas, so changes to the module copies, such as error flags or
		// new extra names, reach the caller.
		this.dsSetup.eval(this.jayModule.£jaydssetup);
		this.dsLine.eval(this.jayModule.£jaydsline);
		this.otherFields.eval(this.otherValuesDs.£lou13oth);
		this.messageText.eval(this.jayModule.£jayms);
		this.flag35.eval(this.jayModule.£jay35);
		this.fieldFlag35.eval(this.jayModule.£jayfld35);
	}

	@Main
	public void _main() {
		// Runs for every function so that name lookups match the field list passed on this call
		// before any branch uses them.
		this.imp0();
		if (this.function.eq("SETUP")) {
			this.fsetup();
		} else if (this.function.eq("INIT")) {
			this.finit();
		} else if (this.function.eq("LOAD")) {
			this.fload();
		} else if (this.function.eq("AFTER")) {
			this.fafter();
		} else if (this.function.eq("AUTOENTER")) {
			this.fautoenter();
		}
	}

	public void £lou13_imp0() {
		// Copying the whole 100-character entries makes £lou13lcampo, the first 10 characters of
		// each, a searchable list of field names.
		this.fieldLookupDs.£lou13lookfld.eval(this.jayModule.£jayfldlst);
	}

	public void £lou13_fupd() {
		// Stamps automatic values: for each entry with a tpc code, stores a date, time, user or
		// other £pds value in the named field, depending on the code and on the line operation
		// £jayop.
		this.index.eval(1);

		// Stops when the runtime says to stop, after the last of the 300 elements, or at the first
		// blank entry.
		while (this.programSupport.qRunnable() && this.index
				.le(this.programSupport.qElem(this.fields)) && !(this.fields
						.get(this.index)).eq("")) {
			this.fieldInfoDs.eval((QString) this.fields.get(this.index));
			// Entries with a blank tpc code are not stamped.
			if (this.fieldInfoDs.£lou13tpc.ne("")) {
				// Refreshes the values before the checks below read £g54dt and £g54hr.
				this.g54Module.£g54();
				// DI is stamped only when the operation is "I"; DM when it is "U" or "I". With
				// operation "U", a DI field keeps its value while a DM field gets £g54dt.
				if (this.jayModule.£jaydsline.£jayop.eq("I") && this.fieldInfoDs.£lou13tpc.eq("DI")
						|| (this.jayModule.£jaydsline.£jayop.eq("U")
								|| this.jayModule.£jaydsline.£jayop.eq("I"))
								&& this.fieldInfoDs.£lou13tpc.eq("DM")) {
					this.p_£lou13setnum(this.fieldInfoDs.£lou13fnm.s(), this.g54Module.£g54dt.d(),
							null);
				}

				// Same rule for OI and OM, using £g54hr.
				if (this.jayModule.£jaydsline.£jayop.eq("I") && this.fieldInfoDs.£lou13tpc.eq("OI")
						|| (this.jayModule.£jaydsline.£jayop.eq("U")
								|| this.jayModule.£jaydsline.£jayop.eq("I"))
								&& this.fieldInfoDs.£lou13tpc.eq("OM")) {
					this.p_£lou13setnum(this.fieldInfoDs.£lou13fnm.s(), this.g54Module.£g54hr.d(),
							null);
				}

				if (this.fieldInfoDs.£lou13tpc.eq("UA")
						|| this.jayModule.£jaydsline.£jayop.eq("I") && this.fieldInfoDs.£lou13tpc.eq("UI")
						|| (this.jayModule.£jaydsline.£jayop.eq("U")
								|| this.jayModule.£jaydsline.£jayop.eq("I"))
								&& this.fieldInfoDs.£lou13tpc.eq("UM")) {
					this.p_£lou13setval(this.fieldInfoDs.£lou13fnm.s(), this.muModule.£pdsnu.s(), null);
				}

				// GA, GI and GM follow the U* rule, using £pdsnp.
				if (this.fieldInfoDs.£lou13tpc.eq("GA")
						|| this.jayModule.£jaydsline.£jayop.eq("I") && this.fieldInfoDs.£lou13tpc.eq("GI")
						|| (this.jayModule.£jaydsline.£jayop.eq("U")
								|| this.jayModule.£jaydsline.£jayop.eq("I"))
								&& this.fieldInfoDs.£lou13tpc.eq("GM")) {
					this.p_£lou13setval(this.fieldInfoDs.£lou13fnm.s(), this.muModule.£mu_£pds_1.£pdsnp.s(), null);
				}
			}

			// Moves to the next entry; without it the loop would repeat the same entry.
			this.index.eval(Integer.valueOf(this.index.i() + 1));
		}

	}

	public void £lou13_cset() {
		// Overlays attributes from each entry of fields onto the matching entry of £jayfldlst.
		this.index.eval(1);

		while (this.programSupport.qRunnable() && this.index
				.le(this.programSupport.qElem(this.fields)) && !(this.fields
						.get(this.index)).eq("")) {
			this.fieldInfoDs.eval((QString) this.fields.get(this.index));
			// Entries whose name is not in the field list give 0 and are skipped.
			this.fieldIndex.eval(this.fieldLookupDs.£lou13lcampo.qLookup(this.fieldInfoDs.£lou13fnm));
			if (this.fieldIndex.gt(0)) {
				// Loads the current field definition so that only the attributes set below change.
				this.jayModule.£jaydsfld.eval((QString) this.jayModule.£jayfldlst.get(this.fieldIndex));
				if (this.fieldInfoDs.£lou13fio.ne("")) {
					this.jayModule.£jaydsfld.£jayfio.eval(this.fieldInfoDs.£lou13fio);
				}

				if (this.fieldInfoDs.£lou13fob.ne("")) {
					// "N" blanks fob; any other nonblank value is copied as given.
					if (this.fieldInfoDs.£lou13fob.eq("N")) {
						this.jayModule.£jaydsfld.£jayfob.eval(" ");
					} else {
						this.jayModule.£jaydsfld.£jayfob.eval(this.fieldInfoDs.£lou13fob);
					}
				}

				if (this.fieldInfoDs.£lou13fnt.ne("")) {
					// A, B and C map to blank, "1" and "2"; any other nonblank letter leaves
					// £jayfnt unchanged.
					if (this.fieldInfoDs.£lou13fnt.eq("A")) {
						this.jayModule.£jaydsfld.£jayfnt.eval(" ");
					} else if (this.fieldInfoDs.£lou13fnt.eq("B")) {
						this.jayModule.£jaydsfld.£jayfnt.eval("1");
					} else if (this.fieldInfoDs.£lou13fnt.eq("C")) {
						this.jayModule.£jaydsfld.£jayfnt.eval("2");
					}
				}

				if (this.fieldInfoDs.£lou13fnc.ne("")) {
					// A and B map to blank and "1"; other letters leave £jayfnc unchanged.
					if (this.fieldInfoDs.£lou13fnc.eq("A")) {
						this.jayModule.£jaydsfld.£jayfnc.eval(" ");
					} else if (this.fieldInfoDs.£lou13fnc.eq("B")) {
						this.jayModule.£jaydsfld.£jayfnc.eval("1");
					}
				}

				if (this.fieldInfoDs.£lou13ffm.ne("")) {
					this.jayModule.£jaydsfld.£jayffm.eval(this.fieldInfoDs.£lou13ffm);
				}

				if (this.fieldInfoDs.£lou13fog.ne("")) {
					this.jayModule.£jaydsfld.£jayfog.eval(this.fieldInfoDs.£lou13fog);
				}

				// Copied even when blank, so a blank far clears the field's current value.
				this.jayModule.£jaydsfld.£jayfar.eval(this.fieldInfoDs.£lou13far);
				if (this.fieldInfoDs.£lou13fdv.ne("")) {
					this.jayModule.£jaydsfld.£jayfdv.eval(this.fieldInfoDs.£lou13fdv);
				}

				// Writes the changed definition back into the same slot of the list.
				this.jayModule.£jayfldlst.get(this.fieldIndex).eval(this.jayModule.£jaydsfld);
			}

			this.index.eval(Integer.valueOf(this.index.i() + 1));
		}

		// Refreshes the name lookup from the changed list.
		this.fieldLookupDs.£lou13lookfld.eval(this.jayModule.£jayfldlst);
	}

	public void £inizi() {
		// Asks for new texts only when ££b£2i is not blank.
		if (this.bModule.b£2$ds.££b£2i.ne(Specials.BLANK)) {
			this.£iniztr();
		}

	}

	public void £iniztr() {
		// Builds the bridge request from constants, this program's name and ££b£2i, with the
		// optional d2 to d4 keys blanked.
		this.archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		this.archiveBridge.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		this.archiveBridge.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		this.archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		this.archiveBridge.£a£bdsi.£a£bi_co.eval(this.programName);
		this.archiveBridge.£a£bdsi.£a£bi_li.eval(this.bModule.b£2$ds.££b£2i);
		this.archiveBridge.£a£bdsi.£a£bi_dt.eval("TXT");
		this.archiveBridge.£a£bdsi.£a£bi_d1.eval("TXT");
		this.archiveBridge.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		this.archiveBridge.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		this.archiveBridge.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		// Sends the texts with their element count (60), calls the bridge, then takes the returned
		// array back in place of the built-in texts.
		this.archiveBridge.£a£bio.eval(this.texts);
		this.archiveBridge.£a£bdsi.£a£bi_ne.eval(this.programSupport.qElem(this.texts));
		this.archiveBridge.£a£b();
		this.texts.eval(this.archiveBridge.£a£bio);
	}

	public void imp0() {
		this.£lou13_imp0();
	}

	public void fsetup() {
		// p_rxatt gets paramString with tag "CUpd("; its result is searched again with "Cla(",
		// "Tip(" and "Ogg(" for the three setup values.
		this.paramValue.eval(this.jobAccessModule.p_rxatt(this.paramString.s(), "CUpd(", " ", null, null));
		this.classCode.eval(this.jobAccessModule.p_rxatt(this.paramValue.s(), "Cla(", " ", null, null));
		this.objectType.eval(this.jobAccessModule.p_rxatt(this.paramValue.s(), "Tip(", " ", null, null));
		this.objectCode.eval(this.jobAccessModule.p_rxatt(this.paramValue.s(), "Ogg(", " ", null, null));
		// Starts from the built-in entries, so each SETUP rebuilds the list from scratch.
		this.fields.eval(this.workFields);
		if (this.classCode.ne("")) {
			// qSubst(11, 4) spans characters 11-14 (fio, fob, fnt, far); "H" is padded, so "AO£CLA
			// BO" becomes "AO£CLA    H": fio "H", fob blank. In £lou13_cset the blank fob is
			// skipped but the blank far clears the value.
			this.fields.get(1).qSubst(11, 4).eval("H");
		}

		if (this.objectType.ne("")) {
			// A given object type marks both the type (entry 2) and parameter (entry 3) fields.
			this.fields.get(2).qSubst(11, 4).eval("H");
			this.fields.get(3).qSubst(11, 4).eval("H");
		}

		if (this.objectCode.ne("")) {
			this.fields.get(4).qSubst(11, 4).eval("H");
		}

		// Must run after the marking above so the "H" changes reach the field list.
		this.£lou13_cset();
		// Checks the user against codes "B£AUA1G" and "B£AUA1"; the results in £au1 decide which
		// setup flags remain.
		this.auaModule.£auaut.eval(this.muModule.£pdsnu);
		this.auaModule.£auaaz.eval("B£AUA1G");
		this.auaModule.£auara.eval("B£AUA1");
		this.auaModule.£auac1();
		// The insert flag is cleared only when entries 1 and 3 are both blank; update and delete
		// each depend on a single entry.
		if (this.auaModule.£au1.get(1).eq("") && this.auaModule.£au1.get(3).eq("")) {
			this.jayModule.£jaydssetup.£jayautins.eval("");
		}

		if (this.auaModule.£au1.get(2).eq("")) {
			this.jayModule.£jaydssetup.£jayautupd.eval("");
		}

		if (this.auaModule.£au1.get(4).eq("")) {
			this.jayModule.£jaydssetup.£jayautdel.eval("");
		}

	}

	public void finit() {
		// Fills before-values from the setup parameters; does nothing when SETUP left classCode,
		// objectType and objectCode blank.
		if (this.classCode.ne("")) {
			this.ritesModule.£ritst.eval("B£P");
			// Looks up the class by the current after-value of AO£CLA, not by classCode.
			this.ritesModule.£ritel.eval(this.p_£lou13getval("AO£CLA", null));
			this.ritesModule.£rites();
			// Indicator 35 after £rites picks the outcome: off keeps the returned record, on
			// clears paramDs so blank codes follow.
			if (this.programSupport.qIN.get(35)
					.eq(Specials.OFF)) {
				this.paramDs.eval(this.ritesModule.£ritli);
			}

			if (this.programSupport.qIN.get(35)
					.eq(Specials.ON)) {
				this.paramDs.clear();
			}

			// before "1" sends the value to the before-value arrays, not the after-value ones.
			this.p_£lou13setval("AO£CLA",
					this.classCode.qTrim().s(), "1");
			// Joins trimmed t$kyc2 and t$par2; for example "XY" and "P1        " give "XYP1".
			this.p_£lou13setval("AO§GRA", (new StringBuilder(String.valueOf(this.paramDs.t$kyc2.qTrim().s())))
					.append(this.paramDs.t$par2.qTrim().s()).toString(), "1");
		}

		if (this.objectType.ne("")) {
			// An objectType of "ABCDE" gives AO£TIP "AB" and AO£PAR "CDE".
			this.p_£lou13setval("AO£TIP",
					this.objectType.qSubst(1, 2).qTrim().s(), "1");
			this.p_£lou13setval("AO£PAR", this.objectType.qSubst(3).qTrim().s(), "1");
		}

		if (this.objectCode.ne("")) {
			this.p_£lou13setval("AO£COD", this.objectCode.qTrim().s(), "1");
		}

	}

	public void fautoenter() {
		// Recomputes AO§VAL and AO§GRA from the current type, parameter and attribute; AO§GRA uses
		// the paramDs left by the last INIT or LOAD.
		this.attributeValueModule.£oavfu.eval("ATT");
		this.attributeValueModule.£oavme.eval("VT");
		this.attributeValueModule.£oavt1.eval(this.p_£lou13getval("AO£TIP", null));
		this.attributeValueModule.£oavp1.eval(this.p_£lou13getval("AO£PAR", null));
		this.attributeValueModule.£oavc1.eval("");
		this.attributeValueModule.£oavat.eval(this.p_£lou13getval("AO£ATT", null));
		this.attributeValueModule.£oav();
		// Joins trimmed £oavot and £oavop into one string, stored as an after-value because before
		// is "".
		this.p_£lou13setval("AO§VAL", (new StringBuilder(String.valueOf(this.attributeValueModule.£oavot.qTrim().s())))
				.append(this.attributeValueModule.£oavop.qTrim().s()).toString(), "");
		this.p_£lou13setval("AO§GRA", (new StringBuilder(String.valueOf(this.paramDs.t$kyc2.qTrim().s())))
				.append(this.paramDs.t$par2.qTrim().s()).toString(), "");
	}

	public void fload() {
		// Stamps automatic values first so the descriptions below see them.
		this.£lou13_fupd();
		// Reloads paramDs only when the class has changed since the last LOAD; repeated loads of
		// the same class reuse the cached record.
		if (this.previousClass.ne(this.p_£lou13getval("AO£CLA", null))) {
			this.previousClass.eval(this.p_£lou13getval("AO£CLA", null));
			this.ritesModule.£ritst.eval("B£P");
			this.ritesModule.£ritel.eval(this.p_£lou13getval("AO£CLA", null));
			this.ritesModule.£rites();
			if (this.programSupport.qIN.get(35)
					.eq(Specials.OFF)) {
				this.paramDs.eval(this.ritesModule.£ritli);
			}

			if (this.programSupport.qIN.get(35)
					.eq(Specials.ON)) {
				this.paramDs.clear();
			}
		}

		// Same attribute request as fautoenter; fload also keeps £oavin in AO§ATT.
		this.attributeValueModule.£oavfu.eval("ATT");
		this.attributeValueModule.£oavme.eval("VT");
		this.attributeValueModule.£oavt1.eval(this.p_£lou13getval("AO£TIP", null));
		this.attributeValueModule.£oavp1.eval(this.p_£lou13getval("AO£PAR", null));
		this.attributeValueModule.£oavc1.eval("");
		this.attributeValueModule.£oavat.eval(this.p_£lou13getval("AO£ATT", null));
		this.attributeValueModule.£oav();
		this.p_£lou13setval("AO§ATT", this.attributeValueModule.£oavin.qTrim().s(), "");
		this.p_£lou13setval("AO§VAL", (new StringBuilder(String.valueOf(this.attributeValueModule.£oavot.qTrim().s())))
				.append(this.attributeValueModule.£oavop.qTrim().s()).toString(), "");
		this.p_£lou13setval("AO§GRA", (new StringBuilder(String.valueOf(this.paramDs.t$kyc2.qTrim().s())))
				.append(this.paramDs.t$par2.qTrim().s()).toString(), "");
		// The description needs both type and code; otherwise AO£DES is blanked.
		if (this.p_£lou13getval("AO£TIP", null).ne("") && this.p_£lou13getval("AO£COD", null).ne("")) {
			this.decModule.£dectp.eval(this.p_£lou13getval("AO£TIP", null));
			this.decModule.£decpa.eval(this.p_£lou13getval("AO£PAR", null));
			this.decModule.£deccd.eval(this.p_£lou13getval("AO£COD", null));
			this.decModule.£dec();
			this.p_£lou13setval("AO£DES", this.decModule.£decde.qTrim().s(), "");
		} else {
			this.p_£lou13setval("AO£DES", " ", "");
		}

		// Decodes AO£GRA using the type and parameter from the class record; blank when either is
		// missing.
		if (this.paramDs.t$kyc2.ne("") && this.p_£lou13getval("AO£GRA", null).ne("")) {
			this.decModule.£dectp.eval(this.paramDs.t$kyc2);
			this.decModule.£decpa.eval(this.paramDs.t$par2);
			this.decModule.£deccd.eval(this.p_£lou13getval("AO£GRA", null));
			this.decModule.£dec();
			this.p_£lou13setval("AO$GRA", this.decModule.£decde.qTrim().s(), "");
		} else {
			this.p_£lou13setval("AO$GRA", " ", "");
		}

		this.auaModule.£auara.eval(this.p_£lou13getval("AO£CLA", null));
		this.auaModule.£auaaz.eval(this.p_£lou13getval("AO£GRA", null));
		this.auaModule.£auaut.eval(this.muModule.£pdsnu);
		// "**" and blank codes skip the authority check and blank AO£LIV.
		if (this.auaModule.£auaaz.ne("**") && this.auaModule.£auara.ne("") && this.auaModule.£auaaz.ne("")) {
			this.auaModule.£auac1();
			this.p_£lou13setval("AO£LIV", this.auaModule.£au1.get(1).s(), "");
		} else {
			this.p_£lou13setval("AO£LIV", " ", "");
		}

		// Always decodes AO£LIV, including the blank set above, into AO§LIV.
		this.decModule.£dectp.eval("V2");
		this.decModule.£decpa.eval("AUTOG");
		this.decModule.£deccd.eval(this.p_£lou13getval("AO£LIV", null));
		this.decModule.£dec();
		this.p_£lou13setval("AO§LIV", this.decModule.£decde.qTrim().s(), "");
	}

	public void fafter() {
		// Lines with operation "D" are not validated.
		if (this.jayModule.£jaydsline.£jayop.eq("D")) {
			return;
		}

		this.attributeValueModule.£oavfu.eval("ATT");
		this.attributeValueModule.£oavme.eval("V");
		// Asks for attribute J/013 of type OG, with code built from AO£TIP and then AO£PAR from
		// position 3; for example "AB" and "CD" give "ABCD".
		this.attributeValueModule.£oavt1.eval("OG");
		this.attributeValueModule.£oavp1.eval("");
		this.attributeValueModule.£oavc1.eval(this.p_£lou13getval("AO£TIP", null));
		this.attributeValueModule.£oavc1.qSubst(3).eval(this.p_£lou13getval("AO£PAR", null));
		this.attributeValueModule.£oavat.eval("J/013");
		this.attributeValueModule.£oav();
		this.requiredFlag.eval(this.attributeValueModule.£oavov);
		// Each check below reports against a named field; the wrapper leaves the level null, so
		// SetErrorProc uses "80" and raises the error flags.
		if (this.requiredFlag.eq("1") && this.p_£lou13getval("AO£PAR", null).eq("")) {
			this.p_£lou13seterr("AO£PAR", "", "", this.texts.get(5).qTrim().s(), null);
		}

		if (this.requiredFlag.eq("") && this.p_£lou13getval("AO£PAR", null).ne("")) {
			this.p_£lou13seterr("AO£PAR", "", "", this.texts.get(6).qTrim().s(), null);
		}

		// An AO£VAL without a type/parameter in AO§VAL is rejected with text 1.
		if (this.p_£lou13getval("AO§VAL", null).eq("") && this.p_£lou13getval("AO£VAL", null).ne("")) {
			this.p_£lou13seterr("AO£VAL", "", "", this.texts.get(1).qTrim().s(), null);
		}

		// Both fields get text 2 so each shows the error.
		if (this.p_£lou13getval("AO£COD", null).ne("") && this.p_£lou13getval("AO£ATT", null).ne("")) {
			this.p_£lou13seterr("AO£COD", "", "", this.texts.get(2).qTrim().s(), null);
			this.p_£lou13seterr("AO£ATT", "", "", this.texts.get(2).qTrim().s(), null);
		}

		// Uses £oavot and £oavop from the J/013 call above: a placeholder value of "!", "?" or "%"
		// with a nonblank result gives text 3.
		if ((this.p_£lou13getval("AO£VAL", null).eq("!") || this.p_£lou13getval("AO£VAL", null).eq("?")
				|| this.p_£lou13getval("AO£VAL", null).eq("%"))
				&& (this.programSupport.qBox((new StringBuilder(String.valueOf(this.attributeValueModule.£oavot.qTrim().s())))
						.append(this.attributeValueModule.£oavop.qTrim().s()).toString())
								.ne(""))) {
			this.p_£lou13seterr("AO£VAL", "", "", this.texts.get(3).qTrim().s(), null);
		}

		// Placeholder values are blanked after the check, so the checks below see a blank AO£VAL.
		if (this.p_£lou13getval("AO£VAL", null).eq("!") || this.p_£lou13getval("AO£VAL", null).eq("?")
				|| this.p_£lou13getval("AO£VAL", null).eq("%")) {
			this.p_£lou13setval("AO£VAL", " ", "");
		}

		if (this.p_£lou13getval("AO£VAL", null).ne("") && this.p_£lou13getval("AO£ATT", null).eq("")) {
			this.p_£lou13seterr("AO£VAL", "", "", this.texts.get(4).qTrim().s(), null);
		}

		// Decodes AO£VAL unless it is blank or "**".
		if (this.p_£lou13getval("AO£VAL", null).ne("") && this.p_£lou13getval("AO£VAL", null).ne("**")) {
			// AO§VAL goes into £deccd first only so its parts can be cut out: "ABCD" gives type
			// "AB" and parameter "CD"; then the code is replaced by AO£VAL. Doing the last step
			// first would split the wrong string.
			this.decModule.£deccd.eval(this.p_£lou13getval("AO§VAL", null));
			this.decModule.£dectp.eval(this.decModule.£deccd.qSubst(1, 2));
			this.decModule.£decpa.eval(this.decModule.£deccd.qSubst(3));
			this.decModule.£deccd.eval(this.p_£lou13getval("AO£VAL", null));
			this.decModule.£dec();
			this.p_£lou13setval("AO$VAL", this.decModule.£decde.qTrim().s(), "");
			// Indicator 35 on after £dec marks the value as not decoded, reported as BAS0001 from
			// MSGBA on AO£VAL.
			if (this.programSupport.qIN.get(35)
					.eq(Specials.ON)) {
				this.p_£lou13seterr("AO£VAL", "MSGBA", "BAS0001", "", null);
			}
		} else {
			this.p_£lou13setval("AO$VAL", " ", "");
		}

	}

	@Procedure(name = "P_£LOU13SETVAL")
	protected class SetValueProc {
		@Inject
		private RPJProcedureSupport qPRO;
		@Inject
		private RPJDisplaySupport displaySupport;
		@DataDef(binaryType = BinaryType.SHORT)
		private QBinary charPosition;
		@DataDef(binaryType = BinaryType.SHORT)
		private QBinary otherIndex;
		@DataDef(binaryType = BinaryType.SHORT)
		private QBinary freeIndex;

		public void qExec(String name, String value, @Optional String before) {
			this.charPosition
			.eval(AUTOOG0F_A.this.jayModule.£jayenm.qLookup(name));
			if (this.charPosition.gt(0)) {
				// The before arrays are used only when three parameters were passed and before is
				// "1".
				if (this.qPRO.qParms().gt(2)
						&& AUTOOG0F_A.this.programSupport.qBox(before).eq("1")) {
					(AUTOOG0F_A.this.jayModule.£jayvbefe
							.get(this.charPosition)).eval(value);
				} else {
					(AUTOOG0F_A.this.jayModule.£jayvafte
							.get(this.charPosition)).eval(value);
				}
			} else {
				this.charPosition
						.eval(AUTOOG0F_A.this.fieldLookupDs.£lou13lcampo.qLookup(name));
				// A before-value for a name outside the field list is not stored anywhere.
				if (this.qPRO.qParms().gt(2)
						&& AUTOOG0F_A.this.programSupport.qBox(before).eq("1")) {
					if (this.charPosition.gt(0)) {
						(AUTOOG0F_A.this.jayModule.£jayvbef
								.get(this.charPosition)).eval(value);
					}
				} else if (this.charPosition.gt(0)) {
					(AUTOOG0F_A.this.jayModule.£jayvaft
							.get(this.charPosition)).eval(value);
				} else {
					// Updates an existing extra entry and resets its number to 0.
					this.otherIndex.eval(
							AUTOOG0F_A.this.otherValuesDs.£lou13onam.qLookup(name, 1));
					if (this.otherIndex.gt(0)) {
						(AUTOOG0F_A.this.otherValuesDs.£lou13oval
								.get(this.otherIndex)).eval(value);
						(AUTOOG0F_A.this.otherValuesDs.£lou13onum
								.get(this.otherIndex)).eval(0);
					} else {
						// Store the value in the first free slot
						this.freeIndex.eval(AUTOOG0F_A.this.otherValuesDs.£lou13onam.qLookup("",
								1));
						// When all 100 names are in use the value is not stored.
						if (this.freeIndex.gt(0)) {
							(AUTOOG0F_A.this.otherValuesDs.£lou13onam
									.get(this.freeIndex)).eval(name);
							(AUTOOG0F_A.this.otherValuesDs.£lou13oval
									.get(this.freeIndex)).eval(value);
							(AUTOOG0F_A.this.otherValuesDs.£lou13onum
									.get(this.freeIndex)).eval(0);
						}

					}
				}
			}
		}
	}

	@Procedure(name = "P_£LOU13SETNUM")
	protected class SetNumberProc {
		@Inject
		private RPJProcedureSupport qPRO;
		@Inject
		private RPJDisplaySupport displaySupport;
		@DataDef(binaryType = BinaryType.SHORT)
		private QBinary charPosition;
		@DataDef(binaryType = BinaryType.SHORT)
		private QBinary otherIndex;
		@DataDef(binaryType = BinaryType.SHORT)
		private QBinary freeIndex;

		public void qExec(String name, Double number, @Optional String before) {
			this.charPosition
			.eval(AUTOOG0F_A.this.fieldLookupDs.£lou13lcampo.qLookup(name));
			if (this.charPosition.gt(0)) {
				// Loads the field definition so the £jayfog format can be tested below.
				AUTOOG0F_A.this.jayModule.£jaydsfld
				.eval((QString) AUTOOG0F_A.this.jayModule.£jayfldlst.get(this.charPosition));
			}

			if (this.qPRO.qParms().gt(2)
					&& AUTOOG0F_A.this.programSupport.qBox(before).eq("1")) {
				if (this.charPosition.gt(0)) {
					(AUTOOG0F_A.this.jayModule.£jaynumbef
							.get(this.charPosition)).eval(number);
					// D8*YYMD numbers go through qDec(8, 0) and edit code "X", so 12345678.0 is
					// stored as "12345678"; other numbers use edit code "Q", trimmed.
					if (AUTOOG0F_A.this.jayModule.£jaydsfld.£jayfog.eq("D8*YYMD")) {
						(AUTOOG0F_A.this.jayModule.£jayvbef
								.get(this.charPosition)).eval(
										AUTOOG0F_A.this.programSupport.qEditc(AUTOOG0F_A.this.programSupport.qDec(
												AUTOOG0F_A.this.programSupport.qBox(number),
												8, 0), "X"));
					} else {
						(AUTOOG0F_A.this.jayModule.£jayvbef
								.get(this.charPosition))
								.eval(AUTOOG0F_A.this.programSupport
										.qEditc(AUTOOG0F_A.this.programSupport
												.qBox(number), "Q")
												.qTrim());
					}
				}
			} else if (this.charPosition.gt(0)) {
				(AUTOOG0F_A.this.jayModule.£jaynumaft
						.get(this.charPosition)).eval(number);
				if (AUTOOG0F_A.this.jayModule.£jaydsfld.£jayfog.eq("D8*YYMD")) {
					(AUTOOG0F_A.this.jayModule.£jayvaft
							.get(this.charPosition)).eval(
									AUTOOG0F_A.this.programSupport.qEditc(
											AUTOOG0F_A.this.programSupport.qDec(AUTOOG0F_A.this.programSupport
													.qBox(number), 8, 0), "X"));
				} else {
					(AUTOOG0F_A.this.jayModule.£jayvaft
							.get(this.charPosition)).eval(
									AUTOOG0F_A.this.programSupport.qEditc(AUTOOG0F_A.this.programSupport
											.qBox(number), "Q")
											.qTrim());
				}
			} else {
				// Extra names keep both the number and its "Q" text, with any comma in the text
				// turned into a period.
				this.otherIndex
				.eval(AUTOOG0F_A.this.otherValuesDs.£lou13onam.qLookup(name, 1));
				if (this.otherIndex.gt(0)) {
					(AUTOOG0F_A.this.otherValuesDs.£lou13onum
							.get(this.otherIndex)).eval(number);
					(AUTOOG0F_A.this.otherValuesDs.£lou13oval
							.get(this.otherIndex)).eval(AUTOOG0F_A.this.programSupport
									.qEditc(AUTOOG0F_A.this.programSupport
											.qBox(number), "Q")
											.qTrim());
					(AUTOOG0F_A.this.otherValuesDs.£lou13oval
							.get(this.otherIndex)).eval(AUTOOG0F_A.this.programSupport.qXlate(",", ".",
									(QString) AUTOOG0F_A.this.otherValuesDs.£lou13oval
									.get(this.otherIndex)));
				} else {
					// A new extra entry needs a free slot; with all 100 in use the number is not
					// stored.
					this.freeIndex.eval(
							AUTOOG0F_A.this.otherValuesDs.£lou13onam.qLookup("", 1));
					if (this.freeIndex.gt(0)) {
						(AUTOOG0F_A.this.otherValuesDs.£lou13onam
								.get(this.freeIndex)).eval(name);
						(AUTOOG0F_A.this.otherValuesDs.£lou13oval
								.get(this.freeIndex)).eval(AUTOOG0F_A.this.programSupport
										.qEditc(AUTOOG0F_A.this.programSupport
												.qBox(number), "Q"));
						(AUTOOG0F_A.this.otherValuesDs.£lou13oval
								.get(this.freeIndex)).eval(AUTOOG0F_A.this.programSupport.qXlate(",", ".",
										(QString) AUTOOG0F_A.this.otherValuesDs.£lou13oval
										.get(this.freeIndex)));
						(AUTOOG0F_A.this.otherValuesDs.£lou13onum
								.get(this.freeIndex)).eval(number);
					}

				}
			}
		}
	}

	@Procedure(name = "P_£LOU13GETVAL")
	protected class GetValueProc {
		@Inject
		private RPJProcedureSupport qPRO;
		@Inject
		private RPJDisplaySupport displaySupport;
		@DataDef(length = 30000, varying = true)
		private QCharacter valueResult;
		@DataDef(binaryType = BinaryType.SHORT)
		private QBinary charPosition;

		public QCharacter qExec(String name, @Optional String before) {
			this.charPosition
			.eval(AUTOOG0F_A.this.jayModule.£jayenm.qLookup(name));
			if (this.charPosition.gt(0)) {
				// Before-values are returned only with two parameters and before "1".
				if (this.qPRO.qParms().gt(1)
						&& AUTOOG0F_A.this.programSupport.qBox(before).eq("1")) {
					this.valueResult.eval((QString) AUTOOG0F_A.this.jayModule.£jayvbefe
							.get(this.charPosition));
				} else {
					this.valueResult.eval((QString) AUTOOG0F_A.this.jayModule.£jayvafte
							.get(this.charPosition));
				}
			} else {
				this.charPosition
						.eval(AUTOOG0F_A.this.fieldLookupDs.£lou13lcampo.qLookup(name));
				if (this.qPRO.qParms().gt(1)
						&& AUTOOG0F_A.this.programSupport.qBox(before).eq("1")) {
					if (this.charPosition.gt(0)) {
						this.valueResult
						.eval((QString) AUTOOG0F_A.this.jayModule.£jayvbef
								.get(this.charPosition));
					}
				} else if (this.charPosition.gt(0)) {
					this.valueResult
					.eval((QString) AUTOOG0F_A.this.jayModule.£jayvaft
							.get(this.charPosition));
				} else {
					this.charPosition.eval(
							AUTOOG0F_A.this.otherValuesDs.£lou13onam.qLookup(name, 1));
					if (this.charPosition.gt(0)) {
						this.valueResult
						.eval((QString) AUTOOG0F_A.this.otherValuesDs.£lou13oval
								.get(this.charPosition));
					} else {
						// A name found nowhere returns blank.
						this.valueResult.eval("");
					}
				}
			}

			return this.valueResult;
		}
	}

	@Procedure(name = "P_£LOU13GETNUM")
	protected class GetNumberProc {
		@Inject
		private RPJProcedureSupport qPRO;
		@Inject
		private RPJDisplaySupport displaySupport;
		@DataDef(precision = 21, scale = 6, packed = true)
		private QDecimal numResult;
		@DataDef(binaryType = BinaryType.SHORT)
		private QBinary charPosition;

		public QDecimal qExec(String name, @Optional String before) {
			this.charPosition
			.eval(AUTOOG0F_A.this.fieldLookupDs.£lou13lcampo.qLookup(name));
			if (this.qPRO.qParms().gt(1)
					&& AUTOOG0F_A.this.programSupport.qBox(before).eq("1")) {
				if (this.charPosition.gt(0)) {
					this.numResult
					.eval((QNumeric) AUTOOG0F_A.this.jayModule.£jaynumbef
							.get(this.charPosition));
				}
			} else if (this.charPosition.gt(0)) {
				this.numResult
				.eval((QNumeric) AUTOOG0F_A.this.jayModule.£jaynumaft
						.get(this.charPosition));
			} else {
				this.charPosition.eval(
						AUTOOG0F_A.this.otherValuesDs.£lou13onam.qLookup(name, 1));
				if (this.charPosition.gt(0)) {
					this.numResult
					.eval((QNumeric) AUTOOG0F_A.this.otherValuesDs.£lou13onum
							.get(this.charPosition));
				} else {
					this.numResult.eval(0);
				}
			}

			return this.numResult;
		}
	}

	@Procedure(name = "P_£LOU13SETVSAV")
	protected class SetSavedValueProc {
		@Inject
		private RPJProcedureSupport qPRO;
		@Inject
		private RPJDisplaySupport displaySupport;
		@DataDef(binaryType = BinaryType.SHORT)
		private QBinary charPosition;
		@DataDef(binaryType = BinaryType.SHORT)
		private QBinary otherIndex;
		@DataDef(binaryType = BinaryType.SHORT)
		private QBinary freeIndex;

		public void qExec(String name, String value) {
			this.charPosition
			.eval(AUTOOG0F_A.this.jayModule.£jayenm.qLookup(name));
			if (this.charPosition.gt(0)) {
				(AUTOOG0F_A.this.jayModule.£jayvsave
						.get(this.charPosition)).eval(value);
			} else {
				this.charPosition
						.eval(AUTOOG0F_A.this.fieldLookupDs.£lou13lcampo.qLookup(name));
				if (this.charPosition.gt(0)) {
					(AUTOOG0F_A.this.jayModule.£jayvsav
							.get(this.charPosition)).eval(value);
				}
			}

		}
	}

	@Procedure(name = "P_£LOU13SETNSAV")
	protected class SetSavedNumberProc {
		@Inject
		private RPJProcedureSupport qPRO;
		@Inject
		private RPJDisplaySupport displaySupport;
		@DataDef(binaryType = BinaryType.SHORT)
		private QBinary charPosition;
		@DataDef(binaryType = BinaryType.SHORT)
		private QBinary otherIndex;
		@DataDef(binaryType = BinaryType.SHORT)
		private QBinary freeIndex;

		public void qExec(String name, Double number) {
			this.charPosition
			.eval(AUTOOG0F_A.this.fieldLookupDs.£lou13lcampo.qLookup(name));
			if (this.charPosition.gt(0)) {
				(AUTOOG0F_A.this.jayModule.£jaynumsav
						.get(this.charPosition)).eval(number);
				(AUTOOG0F_A.this.jayModule.£jayvsav
						.get(this.charPosition)).eval(AUTOOG0F_A.this.programSupport
								.qEditc(AUTOOG0F_A.this.programSupport
										.qBox(number), "Q").qTrim());
			} else {
				this.otherIndex.eval(
						AUTOOG0F_A.this.otherValuesDs.£lou13onam.qLookup(name, 1));
			}

		}
	}

	@Procedure(name = "P_£LOU13GETVSAV")
	protected class GetSavedValueProc {
		@Inject
		private RPJProcedureSupport qPRO;
		@Inject
		private RPJDisplaySupport displaySupport;
		@DataDef(length = 30000, varying = true)
		private QCharacter valueResult;
		@DataDef(binaryType = BinaryType.SHORT)
		private QBinary charPosition;

		public QCharacter qExec(String name) {
			this.charPosition
			.eval(AUTOOG0F_A.this.jayModule.£jayenm.qLookup(name));
			if (this.charPosition.gt(0)) {
				this.valueResult
				.eval((QString) AUTOOG0F_A.this.jayModule.£jayvsave
						.get(this.charPosition));
			} else {
				this.charPosition
						.eval(AUTOOG0F_A.this.fieldLookupDs.£lou13lcampo.qLookup(name));
				if (this.charPosition.gt(0)) {
					this.valueResult
							.eval((QString) AUTOOG0F_A.this.jayModule.£jayvsav
									.get(this.charPosition));
				}
			}

			return this.valueResult;
		}
	}

	@Procedure(name = "P_£LOU13GETNSAV")
	protected class GetSavedNumberProc {
		@Inject
		private RPJProcedureSupport qPRO;
		@Inject
		private RPJDisplaySupport displaySupport;
		@DataDef(precision = 21, scale = 6, packed = true)
		private QDecimal numResult;
		@DataDef(binaryType = BinaryType.SHORT)
		private QBinary charPosition;

		public QDecimal qExec(String name) {
			this.charPosition
			.eval(AUTOOG0F_A.this.fieldLookupDs.£lou13lcampo.qLookup(name));
			if (this.charPosition.gt(0)) {
				this.numResult
				.eval((QNumeric) AUTOOG0F_A.this.jayModule.£jaynumsav
						.get(this.charPosition));
			}

			return this.numResult;
		}
	}

	@Procedure(name = "P_£LOU13SETERR")
	protected class SetErrorProc {
		@Inject
		private RPJProcedureSupport qPRO;
		@Inject
		private RPJDisplaySupport displaySupport;
		@Inject
		private ua3IVO ivoModule;
		@Inject
		private ua3DMS messageModule;
		@DataDef(binaryType = BinaryType.SHORT)
		private QBinary charPosition;
		@DataDef(length = 12)
		private QCharacter errorFile;
		@DataDef(length = 2)
		private QCharacter errorLevel;

		public void qExec(String name, String file, String message, String variable,
				@Optional String level) {
			// A missing level defaults to "80", which counts as serious in the checks below.
			if (this.qPRO.qParms().gt(4)) {
				this.errorLevel.eval(level);
			} else {
				this.errorLevel.eval("80");
			}

			this.errorFile.eval(file);
			// Files starting "VO" are decoded by the ivo module, with characters 3 onward as its
			// name, message as code and variable as input; its output becomes the text.
			if (this.errorFile.qSubst(1, 2).eq("VO")) {
				this.ivoModule.£ivofu.eval("DEC");
				this.ivoModule.£ivome.eval("   ");
				this.ivoModule.£ivodsi.£ivonm.eval(this.errorFile.qSubst(3));
				this.ivoModule.£ivodsi.£ivoci.eval(message);
				this.ivoModule.£ivodsi.£ivoin.eval(variable);
				this.ivoModule.£ivo();
				this.messageModule.£dmste.eval(this.ivoModule.£ivodso.£ivodo);
			} else {
				// A leading "ME" is stripped: "MEABC" becomes "ABC" before it is used as the
				// message file.
				if (this.errorFile.qSubst(1, 2).eq("ME")) {
					this.errorFile.eval(this.errorFile.qSubst(3));
				}

				// A message id is resolved through £dmsg; failing that, variable is used as the
				// text itself; with both blank the JA00031 message from MSGJA is used.
				if (AUTOOG0F_A.this.programSupport.qBox(message).ne("")) {
					this.messageModule.£dmsaz.eval("7");
					this.messageModule.£dmsme.eval(message);
					this.messageModule.£dmsfi.eval(this.errorFile);
					this.messageModule.£dmsva.eval(variable);
					this.messageModule.£dmsg();
				} else if (AUTOOG0F_A.this.programSupport.qBox(variable).ne("")) {
					this.messageModule.£dmste.eval(variable);
				} else {
					this.messageModule.£dmsaz.eval("7");
					this.messageModule.£dmsme.eval("JA00031");
					this.messageModule.£dmsfi.eval("MSGJA");
					this.messageModule.£dmsva.eval("");
					this.messageModule.£dmsg();
				}
			}

			// A blank name skips the lookup and sends the error to the message area.
			if (AUTOOG0F_A.this.programSupport.qBox(name).ne("")) {
				this.charPosition
				.eval(AUTOOG0F_A.this.fieldLookupDs.£lou13lcampo.qLookup(name));
			} else {
				this.charPosition.eval(0);
			}

			// Field error when the field is known, otherwise a program message
			if (this.charPosition.gt(0)) {
				AUTOOG0F_A.this.jayModule.£jayflderr.get(this.charPosition)
				.eval(this.messageModule.£dmste);
				AUTOOG0F_A.this.jayModule.£jayflderrlev.get(this.charPosition)
				.eval(this.errorLevel);
				// Levels compare as two-character strings: "80" and "70" set both flags, "60" sets
				// neither.
				if (this.errorLevel.ge("70")) {
					AUTOOG0F_A.this.jayModule.£jayfld35.eval("1");
					AUTOOG0F_A.this.jayModule.£jay35.eval("1");
				}
			} else {
				// The message area gets the level followed by the text, for example "80" plus the
				// text; only levels of 70 and above set £jay35.
				AUTOOG0F_A.this.jayModule.£jayms.eval((new StringBuilder(String
						.valueOf(this.errorLevel.s()))).append(this.messageModule.£dmste.s())
								.toString());
				if (this.errorLevel.ge("70")) {
					AUTOOG0F_A.this.jayModule.£jay35.eval("1");
				}
			}

		}
	}

	@Procedure(name = "P_£LOU13GETERR")
	protected class GetErrorProc {
		@Inject
		private RPJProcedureSupport qPRO;
		@Inject
		private RPJDisplaySupport displaySupport;
		@Inject
		private ua3DMS messageModule;
		@DataDef(binaryType = BinaryType.SHORT)
		private QBinary charPosition;
		@DataDef(length = 256)
		private QCharacter errorMessage;
		@DataDef(length = 2)
		private QCharacter errorLevel;

		public QCharacter qExec(String name, @Optional QCharacter level) {
			// Cleared first so an unknown field does not return an earlier text.
			this.errorMessage.clear();
			if (AUTOOG0F_A.this.programSupport.qBox(name).ne("")) {
				this.charPosition
				.eval(AUTOOG0F_A.this.fieldLookupDs.£lou13lcampo.qLookup(name));
				if (this.charPosition.gt(0)) {
					this.errorMessage
					.eval((QString) AUTOOG0F_A.this.jayModule.£jayflderr
							.get(this.charPosition));
					this.errorLevel
					.eval((QString) AUTOOG0F_A.this.jayModule.£jayflderrlev
							.get(this.charPosition));
				}
			} else {
				// Lays the message area over £jaxdsmsg to take its text and level parts.
				AUTOOG0F_A.this.jobAccessModule.£jaxdsmsg
				.eval(AUTOOG0F_A.this.jayModule.£jayms);
				this.errorMessage.eval(AUTOOG0F_A.this.jobAccessModule.£jaxdsmsg.£jaxmtxt);
				this.errorLevel.eval(AUTOOG0F_A.this.jobAccessModule.£jaxdsmsg.£jaxmliv);
			}

			// The level is written only when the caller passed a holder.
			if (this.qPRO.qParms().gt(1)) {
				level.eval(this.errorLevel);
			}

			return this.errorMessage;
		}
	}

	// Field list; the first 10 characters of each entry are the field name
	public static class FieldLookupDs extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(dimension = 300, length = 100)
		public QArray<QCharacter> £lou13lookfld;
		@DataDef(dimension = 300, length = 10)
		@Overlay(name = "£lou13lookfld", position = 1)
		public QArray<QCharacter> £lou13lcampo;
		/**
		 * Covers the remaining 90 characters of each 100-character entry.
		 */
		@DataDef(dimension = 300, length = 90)
		@Overlay(name = "£lou13lookfld")
		public QArray<QCharacter> £lou13laltro;
	}

	/**
	 * Layout of one field entry: name 1-10, then fio, fob, fnt, far at 11-14, ffm 15-24, fog
	 * 25-44, fdv 45-84, tpc 85-86 and fnc 87.
	 */
	public static class FieldInfoDs extends QDataStructWrapper {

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

	// Extra name/value/number entries for names that are not fields
	public static class OtherValuesDs extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(dimension = 100, length = 2591)
		public QArray<QCharacter> £lou13oth;
		/**
		 * A blank name marks a free slot; qLookup(name, 1) searches from the first slot, so ""
		 * finds the first free one.
		 */
		@DataDef(dimension = 100, length = 10)
		@Overlay(name = "£lou13oth", position = 1)
		public QArray<QCharacter> £lou13onam;
		@DataDef(dimension = 100, length = 2560)
		@Overlay(name = "£lou13oth")
		public QArray<QCharacter> £lou13oval;
		/**
		 * Number kept with each extra value; SetValueProc resets it to 0 and SetNumberProc fills
		 * it.
		 */
		@DataDef(dimension = 100, precision = 21, scale = 6)
		@Overlay(name = "£lou13oth")
		public QArray<QDecimal> £lou13onum;
	}

	/**
	 * Fixed-position view of the 100-character class record from £rites; positions 77-81 and
	 * 85-100 are not mapped.
	 */
	public static class ParamDs extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 10)
		@Overlay(position = 1)
		public QCharacter t$caar;
		@DataDef(length = 2)
		@Overlay(position = 11)
		public QCharacter t$sipr;
		@DataDef(length = 4)
		@Overlay(position = 13)
		public QCharacter t$s001;
		@DataDef(length = 4)
		@Overlay(position = 17)
		public QCharacter t$s002;
		@DataDef(length = 4)
		@Overlay(position = 21)
		public QCharacter t$s003;
		@DataDef(length = 4)
		@Overlay(position = 25)
		public QCharacter t$s004;
		@DataDef(length = 4)
		@Overlay(position = 29)
		public QCharacter t$s005;
		@DataDef(length = 4)
		@Overlay(position = 33)
		public QCharacter t$s006;
		@DataDef(length = 4)
		@Overlay(position = 37)
		public QCharacter t$s007;
		@DataDef(length = 4)
		@Overlay(position = 41)
		public QCharacter t$s008;
		@DataDef(length = 4)
		@Overlay(position = 45)
		public QCharacter t$s009;
		@DataDef(length = 4)
		@Overlay(position = 49)
		public QCharacter t$s010;
		@DataDef(length = 2)
		@Overlay(position = 53)
		public QCharacter t$kyc1;
		@DataDef(length = 10)
		@Overlay(position = 55)
		public QCharacter t$par1;
		/**
		 * Positions 65-66; joined with t$par2 (67-76) to form AO§GRA.
		 */
		@DataDef(length = 2)
		@Overlay(position = 65)
		public QCharacter t$kyc2;
		@DataDef(length = 10)
		@Overlay(position = 67)
		public QCharacter t$par2;
		@DataDef(length = 2)
		@Overlay(position = 82)
		public QCharacter t$b£pt;
		@DataDef(length = 1)
		@Overlay(position = 84)
		public QCharacter t$b£pa;
	}
}
