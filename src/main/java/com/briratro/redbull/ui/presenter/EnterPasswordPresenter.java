/*
 * Drives the enter-password screen: it builds the active-driver list for the view, tracks the
 * chosen driver, and runs a session login for that driver through the OperationManager. The result
 * returns in operationFinished, where status 200 records the driver in ActiveDrivers and any other
 * status is shown as an error. A selection arrives either as a driver object from a click or as an
 * id that onResume resolves.
 */
package com.briratro.redbull.ui.presenter;

import com.briratro.redbull.eventbus.EventBusCodes;
import com.briratro.redbull.model.roles.ActiveDrivers;
import com.briratro.redbull.model.roles.DriverUser;
import com.briratro.redbull.ui.contracts.EnterPasswordContract;
import com.briratro.redbull.ui.operations.OperationManager;
import com.briratro.redbull.ui.usecase.login.SessionLoginUseCase;
import com.briratro.redbull.vehicle.VehicleMotionMonitor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EnterPasswordPresenter extends BasePresenter<EnterPasswordContract.View> implements EnterPasswordContract.Presenter {
    private static final String CHRONOS_SESSION_LOGIN_TAG = "CHRONOS_SESSION_ENTER_PASSWORD_TAG";

    private final SessionLoginUseCase sessionloginUseCase;
    private final OperationManager operationManager;
    private final ActiveDrivers activeDrivers;
    private final VehicleMotionMonitor vehicleMotionMonitor;

    /**
     * The list last shown to the view; every getDriverList call rebuilds it, and it stays null
     * until the first call.
     */
    private List<DriverUser> driverList;
    private int selectedDriverId = -1;
    private DriverUser selectedDriver = null;

    @Inject
    public EnterPasswordPresenter(SessionLoginUseCase sessionloginUseCase, OperationManager operationManager,
                                  ActiveDrivers activeDrivers, VehicleMotionMonitor vehicleMotionMonitor, EventBus eventBus) {
        super(eventBus);
        this.sessionloginUseCase = sessionloginUseCase;
        this.operationManager = operationManager;
        this.activeDrivers = activeDrivers;
        this.vehicleMotionMonitor = vehicleMotionMonitor;
    }

    @Override
    public void start(EnterPasswordContract.View view) {
        super.start(view);
        this.view.displayDrivers(getDriverList());
    }

    private List<DriverUser> getDriverList() {
        // Copied so that removing the main driver below leaves the ActiveDrivers collection as it
        // is; for example, three active drivers show the new-user button and four hide it.
        List<DriverUser> activeDriverList = new ArrayList<>(activeDrivers.getDrivers());
        // No new user can be added once four drivers are active
        if (activeDriverList.size() < 4) {
            view.showNewUserBtn();
        } else {
            view.hideNewUserBtn();
        }
        return reOrderDriverList(activeDriverList);
    }

    private List<DriverUser> reOrderDriverList(List<DriverUser> dList) {
        driverList = new ArrayList<>();
        DriverUser mainDriver = activeDrivers.getMainDriver();
        // The main driver is taken out before sorting; if the vehicle is moving, it stays out of
        // the list entirely.
        dList.remove(mainDriver);
        driverList.addAll(dList);
        sortDriverListAlphabetically(driverList);
        // The main driver is listed first only while the vehicle is not moving
        if (null != mainDriver && (vehicleMotionMonitor.isStationary() || vehicleMotionMonitor.isInitial())) {
            driverList.add(0, mainDriver);
        }

        return driverList;
    }

    private void sortDriverListAlphabetically(List<DriverUser> list) {

        Collections.sort(list, new Comparator() {
            @Override
            public int compare(Object t1, Object t2) {
                DriverUser d1 = (DriverUser) t1;
                DriverUser d2 = (DriverUser) t2;
                // Compares the first name, then the last name, both ignoring case, then the id
                // compared as text, so id 10 sorts before id 9.
                int firstName = d1.getDriverInfo().getDriverFirstname().compareToIgnoreCase(d2.getDriverInfo().getDriverFirstname());
                if (firstName != 0) {
                    return firstName;
                }
                int lastName = d1.getDriverInfo().getDriverLastname().compareToIgnoreCase(d2.getDriverInfo().getDriverLastname());
                if (lastName != 0) {
                    return lastName;
                }
                return String.valueOf(d1.getId()).compareToIgnoreCase(String.valueOf(d2.getId()));
            }
        });
    }

    @Override
    public void setSelectedDriver(int driverId) {
        // Stores only the id; onResume turns it into a driver click when no driver object is
        // selected yet.
        this.selectedDriverId = driverId;
    }

    @Override
    public void driverClicked(DriverUser driver) {
        selectedDriver = driver;
        // The list is rebuilt before the selection is marked, which also refreshes the new-user
        // button and the main driver's position.
        view.displayDrivers(getDriverList());
        view.setSelectedDriver(selectedDriver);
    }

    @Override
    public void unlockBtnClicked(String password) {
        // Without a selected driver the button does nothing; the login result is delivered later
        // to operationFinished.
        if (selectedDriver != null) {
            operationManager.runOperation(sessionloginUseCase.build(selectedDriver.getDriverInfo().getUserName(), password), CHRONOS_SESSION_LOGIN_TAG);
        }
    }

    @Override
    public void cancelBtnClicked() {
        // Both forms of selection are cleared so that onResume does not pick the previous driver
        // again.
        selectedDriver = null;
        selectedDriverId = -1;
        view.displayDrivers(getDriverList());
        view.cancel();
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onEventMainThread(EventBusCodes.Codes code) {
        switch (code) {
            case NEW_ENTER_PASSWORD_INTENT:
                view.onNewIntent();
                break;
        }
    }

    @Override
    public void onResume() {
        // A pending id comes first. Otherwise, if no list exists yet, the list is built and its
        // first driver is selected, and a single-driver list reselects that driver on every
        // resume.
        if (selectedDriver == null && selectedDriverId != -1) {
            view.driverClicked(activeDrivers.getDriver(selectedDriverId));
        } else if (driverList == null || driverList.isEmpty()) {
            view.displayDrivers(getDriverList());
            try {
                // An empty list throws here and the exception is ignored, so no driver is
                // selected.
                view.driverClicked(driverList.get(0));
            } catch (IndexOutOfBoundsException e) {
            }
        } else if (driverList.size() == 1) {
            view.driverClicked(driverList.get(0));
        }
    }

    @Override
    public void operationFinished(SessionLoginUseCase.Result output) {
        // Unsuccessful results are dropped without any feedback to the view.
        if (output.isSuccessful()) {
            processLoginResponse(((SessionLoginUseCase.SessionLoginResult) output.getOutput()).getStatus());
        }
    }


    private void processLoginResponse(int authenticateCode) {
        if (authenticateCode != 200) {
            view.showErrorDialog(authenticateCode);
        } else {
            // Uses the driver chosen when unlock was pressed and records its id before the view is
            // told the login succeeded.
            activeDrivers.setSelectedDriverId(selectedDriver.getId());
            view.loginSuccess();
        }
    }
}
