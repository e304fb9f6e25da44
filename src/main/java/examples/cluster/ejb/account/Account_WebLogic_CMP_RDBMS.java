/*
 * Maps AccountBean's accountId and balance onto rows of the ejbAccounts table (columns id and bal)
 * with JDBC: an INSERT on create, a SELECT on find and load, an UPDATE on store and a DELETE on
 * remove. Each database method takes a connection from the persistence manager given to __WL_setup
 * and hands it back in a finally block. A snapshot of balance, taken after insert and after load,
 * lets ejbStore compare values and skip the UPDATE when nothing changed. Lifecycle callbacks save
 * __WL_method_state, set their own code, call the superclass and restore the saved code in
 * finally. __WL_setup must run before any database call, and setEntityContext must run before
 * ejbLoad, ejbStore or ejbRemove, which read the key from that context.
 */
package examples.cluster.ejb.account;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.List;
import java.util.Map;

import javax.ejb.CreateException;
import javax.ejb.DuplicateKeyException;
import javax.ejb.EJBContext;
import javax.ejb.EJBException;
import javax.ejb.EntityContext;
import javax.ejb.FinderException;
import javax.ejb.NoSuchEntityException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.RemoveException;
import javax.transaction.Transaction;

import weblogic.ejb20.cmp11.rdbms.PersistenceManagerImpl;
import weblogic.ejb20.cmp11.rdbms.RDBMSUtils;
import weblogic.ejb20.persistence.spi.CMPBean;
import weblogic.ejb20.persistence.spi.PersistenceManager;
import weblogic.ejb20.persistence.spi.PersistenceRuntimeException;
import weblogic.utils.Debug;

/**
 * Reads and writes the inherited fields super.accountId and super.balance directly, so the bean's
 * own callbacks and this persistence code share one copy of the state.
 */
public final class Account_WebLogic_CMP_RDBMS extends AccountBean implements CMPBean {
	private static String EOL = System.getProperty("line.separator");
  private static boolean __WL_updateable = true;
	private boolean __WL_snapshots_enabled = true;
  /**
   * One change flag per stored non-key field; index 0 is balance. __WL_determineSetString sets it
   * and ejbStore reads it to decide which parameters to bind.
   */
  private boolean[] __WL_modified = new boolean[1];
  /**
   * Balance as last known to match the database row; compared against super.balance to detect a
   * change.
   */
  private double __WL_snap_balance;
  private EJBContext __WL_EJBContext;
  /**
   * Holds the code of the callback in progress; each callback saves the old value and restores it
   * in finally, so nested calls leave it as they found it.
   */
  private int __WL_method_state;
  private boolean __WL_busy = false;
  private EntityContext __WL_ctx;
  private boolean[] isModified = new boolean[2];
  /**
   * Stays null until __WL_setup runs; every method that touches the database dereferences it.
   */
  private PersistenceManagerImpl __WL_pm =  null;
  /**
   * Read once when the class loads; the property only needs to exist, and its value is ignored.
   */
  private final static boolean __WL_debug = (System.getProperty("weblogic.ejb20.cmp.rdbms.codegen.debug") != null);
  private final static boolean __WL_verbose = (System.getProperty("weblogic.ejb20.cmp.rdbms.codegen.verbose") != null);

	public Account_WebLogic_CMP_RDBMS ()
	{
		__WL_initialize();
	}

  public void __WL_copyFrom(CMPBean bean)
  {
  }

	/**
	 * Inserts a row from the current field values and returns a new AccountPK built from
	 * accountId. On an SQLException it checks whether a row with that key already exists: if so it
	 * throws DuplicateKeyException, otherwise it rethrows the original error. If the existence
	 * check itself fails, the insert's SQLException is the one the caller sees.
	 */
	private Object  __WL_create()  throws Exception
	{
		if (__WL_verbose) {
			System.out.println("Account_WebLogic_CMP_RDBMS.__WL_create");
		}

    	Connection con = null;
    	PreparedStatement pstmt = null;
    	AccountPK __WL_pk = null;

		try  {
            	__WL_pk=new AccountPK();
            	__WL_pk.accountId = super.accountId;
      
            	con = __WL_pm.getConnection();
		if (__WL_verbose) {
			System.out.println("Account_WebLogic_CMP_RDBMS.__WL_create() got connection " + con);
		}
        	
		final String __WL_SqlString = "insert into ejbAccounts (id, bal) values (?, ?)";
		if (__WL_verbose) {
			System.out.println("Account_WebLogic_CMP_RDBMS.createMethodName() produced sqlString " + __WL_SqlString);
		}
		pstmt = con.prepareStatement(__WL_SqlString);
		int __WL_pstmtParamIndex=1;//set the prepared statement parameters
	   	// A value is bound as a string here only when setParamNull returns false.
	   	if (!__WL_pm.setParamNull(pstmt, __WL_pstmtParamIndex, super.accountId, "accountId"))  {
	  	   pstmt.setString(__WL_pstmtParamIndex, super.accountId);
	   	}
        	__WL_pstmtParamIndex++;

		pstmt.setDouble(__WL_pstmtParamIndex, super.balance);
        	__WL_pstmtParamIndex++;

            	// Any row count other than exactly 1 counts as a failed insert.
            	if (pstmt.executeUpdate() != 1) {
			throw new Exception("Bean with primary key: '"+__WL_pk+"' not created.");  }
            	// Snapshot after the insert so that an ejbStore with an unchanged balance finds
            	// nothing to write.
            	if (__WL_snapshots_enabled) {
                	__WL_take_snapshot();
            	}
          	return __WL_pk; 
      	}catch (SQLException sqle) {
			if (__WL_verbose) {
				System.out.println(
					"Account_WebLogic_CMP_RDBMS.__WL_create() checking for duplicate key "
					+ con);
			}
          	boolean exists;
          	try  {
              	exists = __WL_exists(__WL_pk);
          	} catch (Exception e)  {
            	  	//We're just using this for checking -- we could
              	//have produced a number of exceptions
              	throw sqle;
          	}
          	if (exists)  {
                  	throw new DuplicateKeyException("Bean with primary key: '" + __WL_pk + "' already exists.");
          	}
			//Otherwise, throw the original exception.
			throw sqle;
		}finally {
			__WL_pm.releaseResources(con,pstmt,null);
		}
	}

  /**
   * Builds the SET clause for ejbStore. With snapshots off it always returns "bal = ?", so every
   * store writes the balance. With snapshots on, for example snapshot 100.0 and balance 150.0, it
   * sets the flag, moves the snapshot to 150.0 and returns "bal = ?". Called again with no change,
   * it returns null. A NaN balance always counts as changed, because NaN != NaN.
   */
  private String __WL_determineSetString ()
  {
    String setString;
		if (!__WL_snapshots_enabled) { 
			return "bal = ?";
		}


    // When no field differs from its snapshot, the method returns null and ejbStore skips the
    // write.
    boolean unchanged = true;
    // Joins the assignments with commas when several fields are listed; with balance as the only
    // field, no comma is ever appended.
    boolean commaNeeded = false;
		StringBuffer sb = new StringBuffer(200);

		// The snapshot is moved forward here, before the UPDATE runs, so the next comparison is
		// made against this value.
		__WL_modified[0] = (super.balance != __WL_snap_balance);
		if (__WL_modified[0]) {
			unchanged = false;
			__WL_snap_balance = super.balance;
			if (commaNeeded)  {
				sb.append(", ");
			}else  {
				commaNeeded=true;
			}
			sb.append("bal = ?");
		}

    if (unchanged)  {
      setString = null;
    }else  {
      setString = sb.toString();
    }
    return setString;
  }

  /**
   * Selects by id and returns true if at least one row comes back. Runtime exceptions pass through
   * unchanged; checked ones are wrapped in PersistenceRuntimeException. In __WL_create those
   * wrapped errors are caught and the insert's SQLException is rethrown.
   */
  private boolean  __WL_exists(Object pk)  throws Exception
  {
		if (__WL_verbose) {
			System.out.println("Account_WebLogic_CMP_RDBMS.exists: "+pk);
		}
    Connection con = null;
    PreparedStatement pstmt = null;
    ResultSet rs = null;

    try  {
			AccountPK wl_pk = (AccountPK) pk;
      	con = __WL_pm.getConnection();
      	pstmt = con.prepareStatement("select * from ejbAccounts where id = ?");
				int __WL_pstmtParamIndex = 1;
			if (!__WL_pm.setParamNull(pstmt, __WL_pstmtParamIndex, wl_pk.accountId, "accountId")) {
				pstmt.setString(__WL_pstmtParamIndex, wl_pk.accountId);
			}
        	__WL_pstmtParamIndex++;
				rs = pstmt.executeQuery();
				if (rs.next()) {
				if (__WL_verbose) {
					System.out.println("exists returning true");
				}
				return true; //A row with this primary key was found
		  	}
		  	if (__WL_verbose) {
			  System.out.println("exists returning false");
		  	}
				return false;
      	}catch (RuntimeException re)  {
		  	if(__WL_debug) {
		  		  System.out.println("throwing runtime exception");
		  	}
        	throw re;
      	}catch (Exception ee)  {
        	if (__WL_debug) {
		    	System.out.println("throwing ejbeception");
        	}
        	throw new PersistenceRuntimeException(ee);
    		}finally  {
        	__WL_pm.releaseResources(con,pstmt,rs);
    	}
	}

    public Transaction __WL_getBeanManagedTransaction()
    {
	// entity beans never have bean-managed transactions
	throw new weblogic.utils.AssertionError("Entity beans can't have bean-managed transactions");
    }
  public EJBContext __WL_getEJBContext()
  {
    return __WL_EJBContext;
  }
  public EntityContext __WL_getEntityContext()
  {
		return null;
  }
  public int __WL_getMethodState()
  {
    return __WL_method_state;
  }
  public PersistenceManager __WL_getPersistenceManager()
  {
		return null;
  }
  /**
   * Builds a new key from the current accountId on each call, so it reflects the field's present
   * value.
   */
  public Object __WL_getPrimaryKey()
  {
		AccountPK __WL_pk = new AccountPK();
		__WL_pk.accountId=super.accountId;
		return __WL_pk;
  }
  /**
   * Resets both fields to their defaults. The constructor, ejbCreate, ejbLoad, ejbPassivate and
   * ejbRemove call it before they fill in or discard state.
   */
  private void __WL_initialize()
  {
	super.balance = 0.0;
	super.accountId = null;
  }
  public boolean __WL_isBusy()
  {
    return __WL_busy;
  }
  private void __WL_print_byte_array(byte [] b)
  {
    if (b != null)  {
      Debug.say("Length: " + b.length);
        for (int i=0; i< b.length; i++) {
					Debug.say("** b["+i+"] = "+b[i]);
				}
    }else  {
      Debug.say("** NULL **");
    }
  }
    public void __WL_setBeanManagedTransaction(Transaction tx)
    {
	// entity beans never have bean-managed transactions
	throw new weblogic.utils.AssertionError("Entity beans can't have bean-managed transactions");
    }
  public void __WL_setBusy(boolean isBusy)
  {
    __WL_busy = isBusy;
  }
  public void __WL_setEJBContext(EJBContext ctx)
  {
    __WL_EJBContext = ctx;
  }
  public void __WL_setMethodState(int state)
  {
    __WL_method_state = state;
  }

  public void __WL_setup(Map hints, PersistenceManager pm)
  {
    __WL_pm = (PersistenceManagerImpl)pm;
  }
  /**
   * Returns an independent copy, so later writes to the source array do not reach the snapshot;
   * null maps to null.
   */
  private byte[] __WL_snapshot_byte_array(byte [] b)
  {
        if (b == null) {
            return null;
        }else {
            byte [] t = new byte[b.length];
            System.arraycopy(b, 0, t, 0, b.length);
            return t;
            }
  }

	public void __WL_store(boolean activateContext) {
	}

  /**
   * Runs only the bean's own ejbLoad and then takes a fresh snapshot; it does not read the
   * database.
   */
  public void __WL_superEjbLoad()
  {
    int currentMethodState = __WL_method_state;
    try  {
      __WL_method_state = 16384;
      super.ejbLoad();
      if (__WL_snapshots_enabled) {
        __WL_take_snapshot();
      }
    }finally  {
      __WL_method_state = currentMethodState;
    }
  }
  /**
   * Clears every change flag and records the current balance as the baseline for the next store.
   */
  private void __WL_take_snapshot()
  {
    for (int i=0; i< __WL_modified.length; i++)  {
      __WL_modified[i]=false;
    }
			__WL_snap_balance = super.balance;
  }
  public void ejbActivate()
  {
    int currentMethodState = __WL_method_state;
    try  {
      __WL_method_state = 32;
      super.ejbActivate();

    }finally  {
      __WL_method_state = currentMethodState;
    }
  }
  /**
   * The order matters: reset the fields, let super.ejbCreate assign them, then insert the row from
   * those values. A CreateException, which includes DuplicateKeyException, is rethrown as is.
   * Other checked exceptions are wrapped in PersistenceRuntimeException.
   */
  public AccountPK ejbCreate(String accountId, double balance) throws CreateException 
  {
    int currentMethodState = __WL_method_state;
    try  {
      __WL_method_state = 4;
      //Initialize 
			__WL_initialize();
      //Call the bean to initialize 
			super.ejbCreate(accountId,balance);
	try  {
      //Create the db entry and return the primary key
			return (AccountPK)__WL_create();
		}catch (CreateException ce)  {
		System.out.println("throwing create exception.");
			throw ce;
		}catch (RuntimeException re)  {
			if (__WL_debug) {
				System.out.println("throwing runtime exception");
			}
      throw re;
    }catch (Exception ee)  {
      if (__WL_debug) {
				System.out.println("throwing ejbeception");
      }
      throw new PersistenceRuntimeException(ee);
    }
    }finally  {
      __WL_method_state = currentMethodState;
    }
   }
  /**
   * Returns a pooled bean instance filled from the row, not just the key. A failure to get a
   * connection becomes a FinderException. A missing row raises ObjectNotFoundException, a
   * FinderException subclass, so the first catch rethrows it unchanged. SQL errors become a
   * FinderException whose message contains the stack trace.
   */
  public Object ejbFindByPrimaryKey(AccountPK __WL_pk)  throws FinderException
  {
		if (__WL_verbose) {
			Debug.say("Account_WebLogic_CMP_RDBMS.findByPrimaryKey");
		}

    Connection con = null;
    PreparedStatement pstmt = null;
    ResultSet rs = null;

    try  {
      con = __WL_pm.getConnection();
    }catch (Exception e)  {
      __WL_pm.releaseResources(con,pstmt,rs);
      throw new FinderException("Couldn't get connection: "+RDBMSUtils.throwable2StackTrace(e));
    }
    final String __WL_SqlString = "SELECT id, bal FROM ejbAccounts  WHERE (? = id)";
		if (__WL_verbose) {
			System.out.println("Finder produced statement string "+__WL_SqlString);
		}

      try  {
        pstmt = con.prepareStatement(__WL_SqlString);
        // A null key is bound as a VARCHAR NULL. In SQL, "NULL = id" is never true, so the query
        // returns no row and the method throws ObjectNotFoundException.
        if (__WL_pk.accountId == null)  {
          pstmt.setNull(1, Types.VARCHAR);
        }else  {
          pstmt.setString(1, __WL_pk.accountId);
        }
        rs = pstmt.executeQuery();
				if (!rs.next()) {
					if (__WL_verbose) {
						Debug.say("Throwing FinderException because bean wasn't found.");
					}
					throw new ObjectNotFoundException("Bean not found in 'findByPrimaryKey'.");
				}
  		    // The pooled bean must be of this class; otherwise the ClassCastException is caught by
  		    // the last handler and reported as a FinderException.
  		    final AccountBean instance = (Account_WebLogic_CMP_RDBMS )__WL_pm.getBeanFromPool();
          		//Initialize the instance
				instance.balance = 0.0;
				instance.accountId = null;

          	instance.accountId = rs.getString(1);
          	if (rs.wasNull()) { instance.accountId = null; }
				instance.balance = rs.getDouble(2);

				return instance;
      	}catch (FinderException fe)  {
        	throw fe;
      	}catch (SQLException se)  {
        	throw new FinderException("Problem in findByPrimaryKey while preparing or executing statement: '" + pstmt + "': "+EOL+RDBMSUtils.throwable2StackTrace(se));
      	}catch (Exception e)  {
        	throw new FinderException("Exception raised in findByPrimaryKey "+EOL+RDBMSUtils.throwable2StackTrace(e));
      	}finally  {
        	__WL_pm.releaseResources(con,pstmt,rs);
      	}
   }
  /**
   * Clears the fields, reads the row for the key in the entity context and copies id and bal into
   * the fields. It then calls super.ejbLoad and takes the snapshot last, so the baseline includes
   * any changes the bean's hook makes. A missing row raises NoSuchEntityException, which passes
   * through as a runtime exception.
   */
  public void ejbLoad()
  {
    int currentMethodState = __WL_method_state;
    try  {
      __WL_method_state = 16384;
      //Initialize the EJB
			__WL_initialize();
      //Load in the values of the instance variables
	try  {
      	if (__WL_verbose)  {
			// The verbose branch depends on __WL_ctx already having been set by setEntityContext.
			Debug.say("Account_WebLogic_CMP_RDBMS.ejbLoad" +  __WL_ctx.getPrimaryKey() );
      	}
      	Connection con = null;
      	PreparedStatement pstmt = null;
      	ResultSet rs = null;

      	try  {
					AccountPK __WL_pk = (AccountPK) __WL_ctx.getPrimaryKey();
          	con = __WL_pm.getConnection();
          	pstmt = con.prepareStatement("select id, bal from  ejbAccounts where id = ?");
        	int __WL_pstmtParamIndex = 1;
		if (!__WL_pm.setParamNull(pstmt, __WL_pstmtParamIndex, __WL_pk.accountId, "accountId")) {
		  pstmt.setString(__WL_pstmtParamIndex,__WL_pk.accountId);
		}
        	__WL_pstmtParamIndex++;
          	rs = pstmt.executeQuery();

		if (!rs.next())  {
					if (__WL_verbose)  {
				  		Debug.say("Account_WebLogic_CMP_RDBMS.ejbLoad could not  find primary key "+ __WL_pk);
					}
			  	throw new NoSuchEntityException("Bean with primary key: '"+__WL_pk+"' not found.");
          	}

				
			super.accountId = rs.getString(1);
          	if (rs.wasNull()) { super.accountId = null; }
				super.balance = rs.getDouble(2);
      	}finally  {
			__WL_pm.releaseResources(con,pstmt,rs);
      	}
	}catch (RuntimeException re)  {
	  if(__WL_debug) {
	  	System.out.println("throwing runtime exception");
	  }
      throw re;
    }catch (Exception ee)  {
      if (__WL_debug){
			System.out.println("throwing ejbeception");
      }
      throw new PersistenceRuntimeException(ee);
    }

      //Call the bean for the rest of the load
			super.ejbLoad();
      if (__WL_snapshots_enabled) {
        __WL_take_snapshot();
      }
    }finally  {
      __WL_method_state = currentMethodState;
    }
  }
  /**
   * super.ejbPassivate runs first so the bean still sees its state; only after that are the fields
   * cleared.
   */
  public void ejbPassivate()
  {
    int currentMethodState = __WL_method_state;
    try  {
      __WL_method_state = 64;
      super.ejbPassivate();
		  __WL_initialize();
		  __WL_clear_snapshot_variables();
    }finally  {
      __WL_method_state = currentMethodState;
    }
  }
  public void ejbPostCreate(String accountId, double balance)
  {
    int currentMethodState = __WL_method_state;
    try  {
      __WL_method_state = 8;
      super.ejbPostCreate(accountId,balance);
    }finally  {
      __WL_method_state = currentMethodState;
    }
  }
  /**
   * super.ejbRemove runs while the fields are still intact. The fields are then cleared, which is
   * why the delete takes its key from the entity context rather than from accountId. Zero deleted
   * rows raise NoSuchEntityException.
   */
  public void ejbRemove() throws RemoveException 
  {
    int currentMethodState = __WL_method_state;
    try  {
      __WL_method_state = 16;
			if (__WL_verbose) {
				System.out.println("Account_WebLogic_CMP_RDBMS.ejbRemove "+ __WL_ctx.getPrimaryKey() );
			}
			super.ejbRemove();
      Connection con = null;
      PreparedStatement pstmt = null;

      try{
        __WL_initialize();//Initialize the EJB
		  	AccountPK __WL_pk = (AccountPK) __WL_ctx.getPrimaryKey();
          	con = __WL_pm.getConnection();
          	pstmt = con.prepareStatement ("delete from ejbAccounts where id = ?");

		    int __WL_pstmtParamIndex=1;

			if (!__WL_pm.setParamNull(pstmt, __WL_pstmtParamIndex, __WL_pk.accountId, "accountId")) {
			  pstmt.setString(__WL_pstmtParamIndex, __WL_pk.accountId);
			}
        	__WL_pstmtParamIndex++;

          	if (pstmt.executeUpdate() == 0)  {
            	throw new NoSuchEntityException("Bean with primary key: '"+__WL_pk+"' not found.");
          	}
        }catch (RuntimeException re)  {
		  	if(__WL_debug) {
		  		  System.out.println("throwing runtime exception");
		  	}
         	throw re;
        }catch (Exception ee)  {
        	if (__WL_debug) {
		    	System.out.println("throwing ejbeception");
        	}
        	throw new PersistenceRuntimeException(ee);
          }finally  {
          	__WL_pm.releaseResources(con,pstmt,null);
        }
    }finally  {
      __WL_method_state = currentMethodState;
    }
  }

  public void ejbRemoveWithoutDBUpdate () throws RemoveException
  {
  }
  private void __WL_clear_snapshot_variables()
  {
  }
  /**
   * super.ejbStore runs first so that changes made in the bean's hook are part of the comparison.
   * A null SET clause means no database access at all.
   */
  public void ejbStore()
  {
    int currentMethodState = __WL_method_state;
    try  {
      __WL_method_state = 32768;
			if (__WL_verbose) {
				System.out.println("Account_WebLogic_CMP_RDBMS.ejbStore "+ __WL_ctx.getPrimaryKey() );
			}
			super.ejbStore();

      String setString = __WL_determineSetString();
      if (setString == null) {
        if (__WL_verbose) {
          Debug.say("** Skipping database write forread-only transaction");
        }
      }else {
		// __WL_updateable is a static set to true and nothing shown changes it.
		if (__WL_updateable) {
	if (__WL_verbose) {
	  Debug.say("Account_WebLogic_CMP_RDBMS.ejbStore: bean is updatable.");
	}
        Connection con = null;
        PreparedStatement pstmt = null;

        try  {
          AccountPK __WL_pk = (AccountPK) __WL_ctx.getPrimaryKey();
	
          // With "bal = ?" this becomes "UPDATE ejbAccounts SET bal = ? WHERE id = ?": the balance
          // is parameter 1 and the id is parameter 2, matching the binding order below.
          String sqlStmt = "UPDATE ejbAccounts SET "+setString+" WHERE id = ?";
	  if (__WL_verbose) {
	    Debug.say("sql: "+sqlStmt);
	  }
          con = __WL_pm.getConnection();
          pstmt = con.prepareStatement(sqlStmt);
          int __WL_pstmtParamIndex=1;
        // The balance is bound only when it is part of the SET clause, so the parameter count
        // always matches the placeholders.
        if (!__WL_snapshots_enabled || __WL_modified[0])  {
				pstmt.setDouble(__WL_pstmtParamIndex,super.balance);
          __WL_pstmtParamIndex++;
          __WL_modified[0] = false;
        }
			if (!__WL_pm.setParamNull(pstmt, __WL_pstmtParamIndex, __WL_pk.accountId, "accountId")) {
			  pstmt.setString(__WL_pstmtParamIndex,  __WL_pk.accountId);
			}
          __WL_pstmtParamIndex++;
          // Zero updated rows means the row has gone, and this is reported as
          // NoSuchEntityException.
          if (pstmt.executeUpdate() == 0)  {
            throw new NoSuchEntityException("Bean with primary key: '"+__WL_pk+"' not found.");
          }
        }catch (RuntimeException re)  {
			if (__WL_debug) {
				System.out.println("throwing runtime exception");
          }
			throw re;
        }catch (Exception ee)  {
		  if (__WL_debug) {
		    System.out.println("throwing ejbeception");
		  }
		  throw new PersistenceRuntimeException(ee);
		} finally  {
		  // Closes the statement and releases the connection here rather than through
		  // releaseResources. An exception thrown in this block becomes an EJBException and, under
		  // Java rules, replaces any exception already leaving the try.
		  try    {
		    if (pstmt != null)  {
			pstmt.close();
		    }
		    __WL_pm.releaseConnection(con);
		  }catch (Exception e)  {
			if (__WL_debug) {
			  e.printStackTrace(); 
			}
			throw new EJBException(e);
		  }
		}
      }
    }
    }finally {
      __WL_method_state = currentMethodState;
    }
  }

  public void makeCascadeDelList(
		  Map cascadeAccumulator,
  		  List cascadeDelObjs,
		  java.util.List cascadeUpdateObjs,
		  boolean onlyIfChanged) throws Exception {
  		  // Adds this instance to the caller's deletion list.
  		  cascadeDelObjs.add(this);
  }

  /**
   * Keeps the context after the superclass has seen it; ejbLoad, ejbStore and ejbRemove read the
   * primary key from __WL_ctx.
   */
  public void setEntityContext(EntityContext ctx)
  {
    int currentMethodState = __WL_method_state;
    try  {
      __WL_method_state = 1;
      super.setEntityContext(ctx);
			__WL_ctx = ctx;
    }finally  {
      __WL_method_state = currentMethodState;
    }
  }
  public void unsetEntityContext()
  {
    int currentMethodState = __WL_method_state;
    try  {
      __WL_method_state = 2;
      super.unsetEntityContext();
    }finally  {
      __WL_method_state = currentMethodState;
    }
  }
}
